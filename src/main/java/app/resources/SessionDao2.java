/*
 * Persists install sessions and their install failures in a Room database, and reads committed
 * install sessions back as SessionRecord objects. insertSession writes the sessions row first and
 * then the rows of the related tables, using the insert adapters and shared statements built in
 * the constructor. The load methods read those same tables back and turn text and integer columns
 * into enums, booleans and PackageSource values. getCommittedInstalls collects the ids of
 * committed INSTALL sessions into fourteen maps keyed by session id, passes each map to one load
 * method, then rebuilds each record from its row and the filled maps. saveFailure and loadFailure
 * keep one serialized InstallFailure per session id, and saving also sets the session state to
 * FAILED. Enum text must match exactly, because an unknown value makes the parse throw
 * IllegalArgumentException.
 */
package app.resources;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import ru.solrudev.ackpine.installer.InstallFailure;
import ru.solrudev.ackpine.installer.parameters.InstallConstraints;
import ru.solrudev.ackpine.installer.parameters.InstallerType;
import ru.solrudev.ackpine.installer.parameters.PackageSource;
import ru.solrudev.ackpine.installer.parameters.PackageSources;
import ru.solrudev.ackpine.resources.ResolvableString;
import ru.solrudev.ackpine.session.parameters.DrawableId;
import ru.solrudev.ackpine.session.parameters.Confirmation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SessionRecord;
import entities.SessionEntity;
import entities.SessionState;
import entities.SessionType;
import entity.InstallMode;
import entity.InstallModeEntity;
import entity.PreapprovalEntity;
import entity.UriEntity;
import entities.PluginEntity;
import entity.InstallConstraintsEntity;
import failures.Failure;

import util.Helpers;

public final class SessionDao2 implements FailureStore {
    /**
     * The constructor sets database and transactionDatabase to the same instance. Calls to u(),
     * t(), v() and w() go through database, while the queries and the c()/l()/j() brackets use
     * transactionDatabase.
     */
    public final AckpineDatabase database;
    public final AckpineDatabase transactionDatabase;
    /**
     * The five adapters share the same database and differ only in the code passed to their
     * constructor, 0 to 4. insertSession uses each one for its own row type: install mode,
     * preapproval, constraints, uri list and plugin list.
     */
    public final SessionEntityInsertAdapter installModes;
    public final SessionEntityInsertAdapter preapprovals;
    public final SessionEntityInsertAdapter installConstraints;
    public final SessionEntityInsertAdapter uris;
    public final SessionEntityInsertAdapter plugins;
    /**
     * Each statement binds the session id at position 1. failureStatement adds a serialized
     * failure blob and installerTypeStatement adds the type text. nativeSessionIdStatement takes a
     * second string through updateSessionText, updateOwnershipStatement takes 0 or 1, and
     * packageSourceStatement takes the source index.
     */
    public final SessionInsertStatement failureStatement;
    public final SessionInsertStatement installerTypeStatement;
    public final SessionInsertStatement nativeSessionIdStatement;
    public final SessionInsertStatement updateOwnershipStatement;
    public final SessionInsertStatement packageSourceStatement;

    /**
     * Maps the stored confirmation text to Confirmation. str.getClass() throws
     * NullPointerException for a null column before any comparison. Matching is exact and
     * case-sensitive: "IMMEDIATE" gives IMMEDIATE and "DEFERRED" gives DEFERRED, while "deferred"
     * throws IllegalArgumentException with the value in its message.
     */
    public static Confirmation parseSessionMode(String str) {
        str.getClass();
        if (!str.equals("IMMEDIATE")) {
            if (str.equals("DEFERRED")) {
                return Confirmation.DEFERRED;
            }
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
        return Confirmation.IMMEDIATE;
    }

    /**
     * Converts the state column to SessionState by exact match against seven names. Any other
     * text, including a lower-case name, throws IllegalArgumentException and aborts the caller's
     * load.
     */
    public static SessionState parseSessionState(String str) {
        str.getClass();
        switch (str) {
            case "CANCELLED":
                return SessionState.CANCELLED;
            case "AWAITING":
                return SessionState.AWAITING;
            case "SUCCEEDED":
                return SessionState.SUCCEEDED;
            case "PENDING":
                return SessionState.PENDING;
            case "COMMITTED":
                return SessionState.COMMITTED;
            case "ACTIVE":
                return SessionState.ACTIVE;
            case "FAILED":
                return SessionState.FAILED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * Applies the same exact-match rule to the type column. "INSTALL" and "UNINSTALL" are the only
     * accepted values.
     */
    public static SessionType parseInstallType(String str) {
        str.getClass();
        if (!str.equals("UNINSTALL")) {
            if (str.equals("INSTALL")) {
                return SessionType.INSTALL;
            }
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
        return SessionType.UNINSTALL;
    }

    /**
     * Checks the database argument for null, then wires every adapter and statement to it.
     * Building them once here lets every later call reuse the same holders.
     */
    public SessionDao2(AckpineDatabase ackpineDatabase) {
        Intrinsics.checkNotNullParameter(ackpineDatabase, "database");
        this.database = ackpineDatabase;
        this.transactionDatabase = ackpineDatabase;
        this.installModes = new SessionEntityInsertAdapter(this, ackpineDatabase, 0);
        this.preapprovals = new SessionEntityInsertAdapter(this, ackpineDatabase, 1);
        this.installConstraints = new SessionEntityInsertAdapter(this, ackpineDatabase, 2);
        this.uris = new SessionEntityInsertAdapter(this, ackpineDatabase, 3);
        this.plugins = new SessionEntityInsertAdapter(this, ackpineDatabase, 4);
        this.failureStatement = new SessionInsertStatement(ackpineDatabase, 1);
        this.installerTypeStatement = new SessionInsertStatement(ackpineDatabase, 2);
        this.nativeSessionIdStatement = new SessionInsertStatement(ackpineDatabase, 3);
        this.updateOwnershipStatement = new SessionInsertStatement(ackpineDatabase, 4);
        this.packageSourceStatement = new SessionInsertStatement(ackpineDatabase, 0);
    }

    @Override
    public final void saveFailure(String str, Failure value) {
        // The cast throws ClassCastException if the Failure passed in is not an InstallFailure.
        InstallFailure failure = (InstallFailure) value;
        z0.u_2 roomDatabase = this.transactionDatabase;
        // recordInstallFailure, with its state update and its own c()/l()/j() bracket, runs nested
        // between this c() and l().
        roomDatabase.c();
        try {
            recordInstallFailure(this, str, failure);
            roomDatabase.l();
        } finally {
            // j() sits in finally, so it follows c() even when recordInstallFailure throws and l()
            // is skipped.
            roomDatabase.j();
        }
    }

    @Override
    public final Failure loadFailure(String str) {
        // The query has one bound argument, the session id at index 1, so acquire reserves exactly
        // one slot.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT failure FROM sessions_install_failures WHERE session_id = ?", 1);
        acquire.bindString(1, str);
        z0.u_2 roomDatabase = this.transactionDatabase;
        roomDatabase.b();
        // Only the first row is examined. If several rows share the session id, the others are
        // ignored.
        Cursor query = g2.f_2.v1(roomDatabase, acquire, false);
        try {
            byte[] bytes = null;
            InstallFailure failure = null;
            // Returns null when there is no row or the failure column is SQL NULL. Otherwise the
            // blob that recordInstallFailure wrote with Helpers.serialize is turned back by
            // Helpers.deserialize and cast to InstallFailure.
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    bytes = query.getBlob(0);
                }
                if (bytes != null) {
                    failure = (InstallFailure) Helpers.deserialize(bytes);
                }
            }
            return failure;
        } finally {
            query.close();
            // Closes the cursor and calls release() on every path, including a throw while decoding the
            // blob.
            acquire.release();
        }
    }

    // Loads committed install sessions together with their related rows, newest commit first.
    public final ArrayList getCommittedInstalls() {
        // Nothing is bound, so acquire is given 0 arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE state = 'COMMITTED' AND type = 'INSTALL' ORDER BY last_commit_timestamp DESC", 0);
        z0.u_2 roomDatabase = this.transactionDatabase;
        // b() and c() come before v1, so the base query and all fourteen relation loads below run
        // between this c() and the l() near the end.
        roomDatabase.b();
        roomDatabase.c();
        Cursor query;
        try {
            query = g2.f_2.v1(roomDatabase, acquire, true);
        } catch (Throwable e) {
            roomDatabase.j();
            throw e;
        }
        try {
            // Column positions are looked up once by name and reused for every row in both passes.
            int columnIndexOrThrow = g2.f_2.o0(query, "id");
            int columnIndexOrThrow2 = g2.f_2.o0(query, "type");
            int columnIndexOrThrow3 = g2.f_2.o0(query, "state");
            int columnIndexOrThrow4 = g2.f_2.o0(query, "confirmation");
            int columnIndexOrThrow5 = g2.f_2.o0(query, "notification_title");
            int columnIndexOrThrow6 = g2.f_2.o0(query, "notification_text");
            int columnIndexOrThrow7 = g2.f_2.o0(query, "notification_icon");
            int columnIndexOrThrow8 = g2.f_2.o0(query, "require_user_action");
            int columnIndexOrThrow9 = g2.f_2.o0(query, "last_launch_timestamp");
            int columnIndexOrThrow10 = g2.f_2.o0(query, "last_commit_timestamp");
            // Each map is keyed by session id and collects one relation. Its position in this list
            // matches the loader it is passed to below and the SessionRecord argument it fills.
            l.a_2 arrayMap = new l.a_2();
            l.a_2 arrayMap2 = new l.a_2();
            l.a_2 arrayMap3 = new l.a_2();
            l.a_2 arrayMap4 = new l.a_2();
            l.a_2 arrayMap5 = new l.a_2();
            l.a_2 arrayMap6 = new l.a_2();
            l.a_2 arrayMap7 = new l.a_2();
            l.a_2 arrayMap8 = new l.a_2();
            l.a_2 arrayMap9 = new l.a_2();
            l.a_2 arrayMap10 = new l.a_2();
            l.a_2 arrayMap11 = new l.a_2();
            l.a_2 arrayMap12 = new l.a_2();
            l.a_2 arrayMap13 = new l.a_2();
            l.a_2 arrayMap14 = new l.a_2();
            // The first pass registers every id as a key in all maps. Single-valued maps get a
            // null placeholder, which stays null for a session with no row in that relation table.
            while (query.moveToNext()) {
                arrayMap.put(query.getString(columnIndexOrThrow), null);
                // The uri and plugin maps get an empty list only when the id is absent, so a
                // repeated id never replaces a list that is already there.
                if (!arrayMap2.containsKey(query.getString(columnIndexOrThrow))) {
                    arrayMap2.put(query.getString(columnIndexOrThrow), new ArrayList<>());
                }
                if (!arrayMap3.containsKey(query.getString(columnIndexOrThrow))) {
                    arrayMap3.put(query.getString(columnIndexOrThrow), new ArrayList<>());
                }
                arrayMap4.put(query.getString(columnIndexOrThrow), null);
                arrayMap5.put(query.getString(columnIndexOrThrow), null);
                arrayMap6.put(query.getString(columnIndexOrThrow), null);
                arrayMap7.put(query.getString(columnIndexOrThrow), null);
                arrayMap8.put(query.getString(columnIndexOrThrow), null);
                arrayMap9.put(query.getString(columnIndexOrThrow), null);
                arrayMap10.put(query.getString(columnIndexOrThrow), null);
                arrayMap11.put(query.getString(columnIndexOrThrow), null);
                arrayMap12.put(query.getString(columnIndexOrThrow), null);
                arrayMap13.put(query.getString(columnIndexOrThrow), null);
                arrayMap14.put(query.getString(columnIndexOrThrow), null);
            }
            // Rewinds to before the first row so the second moveToNext loop revisits every row.
            // Without this the cursor would already be past the end, and the method would return
            // an empty list.
            query.moveToPosition(-1);
            // Each loader fills its map in place, using the keys set above. All of them must
            // finish before the second pass reads the maps.
            loadInstallerTypes(arrayMap);
            loadUris(arrayMap2);
            loadPlugins(arrayMap3);
            loadNames(arrayMap4);
            loadNotificationIds(arrayMap5);
            loadInstallModes(arrayMap6);
            loadPackageNames(arrayMap7);
            loadLastInstallTimestamps(arrayMap8);
            loadPreapprovals(arrayMap9);
            loadInstallConstraints(arrayMap10);
            loadUpdateOwnership(arrayMap11);
            loadPackageSources(arrayMap12);
            loadNativeSessionIds(arrayMap13);
            loadConfirmationLaunches(arrayMap14);
            // Sized to the row count, since each row adds one SessionRecord.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndexOrThrow);
                SessionType sessionType = parseInstallType(query.getString(columnIndexOrThrow2));
                SessionState sessionState = parseSessionState(query.getString(columnIndexOrThrow3));
                Confirmation confirmation = parseSessionMode(query.getString(columnIndexOrThrow4));
                // A NULL title, text or icon blob fails checkNotNullParameter and aborts the whole
                // load. The finally block still closes the cursor and calls release() and j(), but
                // l() is skipped.
                byte[] blob = query.getBlob(columnIndexOrThrow5);
                Intrinsics.checkNotNullParameter(blob, "byteArray");
                ResolvableString resolvableString = (ResolvableString) Helpers.deserialize(blob);
                byte[] blob2 = query.getBlob(columnIndexOrThrow6);
                Intrinsics.checkNotNullParameter(blob2, "byteArray");
                ResolvableString resolvableString2 = (ResolvableString) Helpers.deserialize(blob2);
                byte[] blob3 = query.getBlob(columnIndexOrThrow7);
                Intrinsics.checkNotNullParameter(blob3, "byteArray");
                DrawableId drawableId = (DrawableId) Helpers.deserialize(blob3);
                // Stored as an integer: 0 becomes false, and any other value, for example 1 or 2,
                // becomes true.
                boolean requireUserAction = query.getInt(columnIndexOrThrow8) != 0;
                long lastLaunchTimestamp = query.getLong(columnIndexOrThrow9);
                long lastCommitTimestamp = query.getLong(columnIndexOrThrow10);
                SessionEntity sessionEntity = new SessionEntity(sessionId, sessionType, sessionState, confirmation, resolvableString, resolvableString2, drawableId, requireUserAction, lastLaunchTimestamp, lastCommitTimestamp);
                // Each relation is fetched again by this row's id. Single-valued slots yield
                // whatever the loader left, null if it found no row. The uri and plugin slots get
                // the list created in the first pass, holding what the loaders appended.
                arrayList.add(new SessionRecord(sessionEntity,
                        (InstallerType) arrayMap.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (ArrayList) arrayMap2.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (ArrayList) arrayMap3.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (String) arrayMap4.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (Integer) arrayMap5.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (InstallModeEntity) arrayMap6.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (String) arrayMap7.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (Long) arrayMap8.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (PreapprovalEntity) arrayMap9.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (InstallConstraintsEntity) arrayMap10.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (Boolean) arrayMap11.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (PackageSource) arrayMap12.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (Integer) arrayMap13.getOrDefault(query.getString(columnIndexOrThrow), null),
                        (Boolean) arrayMap14.getOrDefault(query.getString(columnIndexOrThrow), null)));
            }
            // l() is reached only after every row has become a record.
            roomDatabase.l();
            return arrayList;
        } finally {
            // The nested finally makes j() run even if closing the cursor or calling release() throws.
            try {
                query.close();
                acquire.release();
            } finally {
                roomDatabase.j();
            }
        }
    }

    /**
     * Binds str at position 1 and str2 at position 2 on the statement held in
     * nativeSessionIdStatement, then runs it inside a c()/l()/j() bracket. insertSession calls it
     * with the session id and the package name.
     */
    public final void updateSessionText(String str, String str2) {
        z0.u_2 roomDatabase = this.transactionDatabase;
        roomDatabase.b();
        SessionInsertStatement sessionInsertStatement = this.nativeSessionIdStatement;
        // The statement is taken from the holder before the try, and q in the outer finally hands
        // it back even when m() or j() throws. In f calls the value comes first and the position
        // second, while the n and e calls in this class put the position first.
        d1.i_2 statement = sessionInsertStatement.c();
        statement.f(str, 1);
        statement.f(str2, 2);
        try {
            roomDatabase.c();
            try {
                statement.m();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            sessionInsertStatement.q(statement);
        }
    }

    /**
     * Fills arrayMap, whose keys are session ids, with each session's flag from
     * sessions_confirmation_launches. An id with no row keeps the value it already had.
     */
    public final void loadConfirmationLaunches(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        // An empty key set returns at once, so no query with an empty IN list is ever built.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in chunks.
        if (arrayMap.h > 999) {
            // C1 receives this map, false, and a RelationLoader with code 8, and the method then
            // returns without running its own query. Each of the fourteen loaders passes a
            // distinct code from 0 to 13.
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 8));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `was_confirmation_launched`,`session_id` FROM `sessions_confirmation_launches` WHERE `session_id` IN (");
        int size = keySet.size();
        // After l runs on the builder with the key count, the ")" appended next closes the IN list
        // opened in the SELECT text.
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        // Bound parameter indexes are 1-based, so the keys fill indexes 1 through size, the count
        // passed to RoomSQLiteQuery.acquire.
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            // If n0 gives -1, the method returns without touching the map. The return is inside
            // try, so the cursor is still closed.
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                // Rows whose session id is not a key are skipped. When two rows share an id, the
                // later row overwrites the earlier one.
                if (arrayMap.containsKey(sessionId)) {
                    Integer num = null;
                    // SQL NULL stays null. Otherwise 0 becomes false and any nonzero value becomes
                    // true, so a stored 1 gives Boolean.TRUE.
                    if (!query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    arrayMap.put(sessionId, num == null ? null : Boolean.valueOf(num.intValue() != 0));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Reads one InstallConstraintsEntity per session id from sessions_install_constraints and
     * replaces the null placeholder in arrayMap.
     */
    public final void loadInstallConstraints(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 12));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `session_id`,`is_app_not_foreground_required`,`is_app_not_interacting_required`,`is_app_not_top_visible_required`,`is_device_idle_required`,`is_not_in_call_required`,`timeout_millis`,`timeout_strategy`,`commit_attempts_count` FROM `sessions_install_constraints` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        // acquire gets the same key count, so every key bound in the loop below has a parameter
        // slot.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    // Column indexes 0 to 8 follow the order of the SELECT list. Reordering that
                    // list means renumbering every getter below.
                    String rowSessionId = query.getString(0);
                    boolean appNotForeground = query.getInt(1) != 0;
                    boolean appNotInteracting = query.getInt(2) != 0;
                    boolean appNotTopVisible = query.getInt(3) != 0;
                    boolean deviceIdle = query.getInt(4) != 0;
                    boolean notInCall = query.getInt(5) != 0;
                    long timeoutMillis = query.getLong(6);
                    // timeout_strategy is a serialized blob. A NULL value throws in
                    // checkNotNullParameter, and the cast throws unless Helpers.deserialize yields
                    // an InstallConstraints.TimeoutStrategy.
                    byte[] blob = query.getBlob(7);
                    Intrinsics.checkNotNullParameter(blob, "byteArray");
                    // commit_attempts_count, at index 8, is passed through unchanged as an int.
                    arrayMap.put(sessionId, new InstallConstraintsEntity(rowSessionId, appNotForeground, appNotInteracting, appNotTopVisible, deviceIdle, notInCall, timeoutMillis, (InstallConstraints.TimeoutStrategy) Helpers.deserialize(blob), query.getInt(8)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Fills arrayMap with one InstallModeEntity per session from sessions_install_modes.
     */
    public final void loadInstallModes(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 3));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `session_id`,`install_mode`,`dont_kill_app` FROM `sessions_install_modes` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    String rowSessionId = query.getString(0);
                    String installMode = query.getString(1);
                    // getClass() throws NullPointerException for a NULL install_mode. "FULL" maps
                    // to InstallMode.FULL and "INHERIT_EXISTING" to INHERIT_EXISTING. Any other
                    // text throws IllegalArgumentException, which ends the whole
                    // getCommittedInstalls load.
                    installMode.getClass();
                    if (!installMode.equals("FULL")) {
                        if (installMode.equals("INHERIT_EXISTING")) {
                            // dont_kill_app at index 2 gives false for 0 and true for anything
                            // else.
                            arrayMap.put(sessionId, new InstallModeEntity(rowSessionId, InstallMode.INHERIT_EXISTING, query.getInt(2) != 0));
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(installMode));
                        }
                    } else {
                        arrayMap.put(sessionId, new InstallModeEntity(rowSessionId, InstallMode.FULL, query.getInt(2) != 0));
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Builds a PreapprovalEntity for each session from sessions_install_preapproval. The first
     * five columns, icon included, are read as strings, and the last two integers become booleans,
     * with nonzero meaning true.
     */
    public final void loadPreapprovals(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 1));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `session_id`,`package_name`,`label`,`locale`,`icon`,`fallback_to_on_demand_approval`,`is_preapproved` FROM `sessions_install_preapproval` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    // Arguments follow the SELECT order: session id, package name, label, locale,
                    // icon, then the two flags.
                    arrayMap.put(sessionId, new PreapprovalEntity(query.getString(0), query.getString(1), query.getString(2), query.getString(3), query.getString(4), query.getInt(5) != 0, query.getInt(6) != 0));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Appends every uri of a session to the list already stored under its id, so one session can
     * gain many entries.
     */
    public final void loadUris(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            // This call passes true to C1, as loadPlugins does, while every single-valued loader
            // passes false.
            g2.f_2.C1(arrayMap, true, new RelationLoader(this, 10));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `uri`,`session_id` FROM `sessions_install_uris` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // The lookup returns null for an id that is not a key, and that row is dropped.
                // The query has no ORDER BY, so SQL does not fix the order in which the uris are
                // appended.
                ArrayList orDefault = (ArrayList) arrayMap.getOrDefault(query.getString(columnIndex), null);
                if (orDefault != null) {
                    orDefault.add(query.getString(0));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Decodes installer_type text back to InstallerType for each session, accepting only the two
     * strings that insertSession writes.
     */
    public final void loadInstallerTypes(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 2));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `installer_type`,`session_id` FROM `sessions_installer_types` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    String installerType = query.getString(0);
                    installerType.getClass();
                    // Matching is exact: "SESSION_BASED" and "INTENT_BASED" are accepted. Other
                    // text throws IllegalArgumentException, and a NULL column throws
                    // NullPointerException at getClass().
                    if (!installerType.equals("SESSION_BASED")) {
                        if (installerType.equals("INTENT_BASED")) {
                            arrayMap.put(sessionId, InstallerType.INTENT_BASED);
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(installerType));
                        }
                    } else {
                        arrayMap.put(sessionId, InstallerType.SESSION_BASED);
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Reads last_update_timestamp for each session into arrayMap as a Long.
     */
    public final void loadLastInstallTimestamps(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 6));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `last_update_timestamp`,`session_id` FROM `sessions_last_install_timestamps` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    // A NULL column stores null rather than 0, so a missing timestamp can be told
                    // apart from the value 0.
                    arrayMap.put(sessionId, query.isNull(0) ? null : Long.valueOf(query.getLong(0)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Copies each session's name from sessions_names into arrayMap.
     */
    public final void loadNames(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 11));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `name`,`session_id` FROM `sessions_names` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    // NULL stays null. insertSession writes a name only when it is non-null and
                    // non-empty, so rows it created hold a non-empty name.
                    arrayMap.put(sessionId, query.isNull(0) ? null : query.getString(0));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Reads native_session_id for each session as an Integer.
     */
    public final void loadNativeSessionIds(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 13));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `native_session_id`,`session_id` FROM `sessions_native_session_ids` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    // A NULL column gives null, not 0.
                    arrayMap.put(sessionId, query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Reads the notification id for each session. insertSession writes this row for every session
     * it completes, using the required notificationId.
     */
    public final void loadNotificationIds(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 0));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `notification_id`,`session_id` FROM `sessions_notification_ids` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    // NULL is kept as null instead of being read as 0.
                    arrayMap.put(sessionId, query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Fills arrayMap with package_name for each session, with NULL staying null.
     */
    public final void loadPackageNames(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 4));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `package_name`,`session_id` FROM `sessions_package_names` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    arrayMap.put(sessionId, query.isNull(0) ? null : query.getString(0));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Turns the stored package_source integer back into a PackageSource by its position in
     * PackageSources.all.
     */
    public final void loadPackageSources(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 9));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `package_source`,`session_id` FROM `sessions_package_sources` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    Integer num = null;
                    // A NULL column leaves packageSource null, so that session maps to null, not
                    // to the default source.
                    if (!query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    Object packageSource = null;
                    if (num != null) {
                        int index = num.intValue();
                        List sources = PackageSources.all;
                        Intrinsics.checkNotNullParameter(sources, "<this>");
                        // The bounds check runs before get. With a list of 3 sources, a stored 1
                        // yields sources.get(1), while a stored 3 or -1 skips the lookup and
                        // leaves null.
                        if (index >= 0 && index < sources.size()) {
                            packageSource = sources.get(index);
                        }
                        // Unknown stored values fall back to the default source.
                        if (packageSource == null) {
                            packageSource = PackageSources.unspecified;
                        }
                    }
                    arrayMap.put(sessionId, packageSource);
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Appends one PluginEntity per row of sessions_plugins to the list under its session id. A
     * session with no rows keeps the list it arrived with.
     */
    public final void loadPlugins(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, true, new RelationLoader(this, 7));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `id`,`session_id`,`plugin_class_name` FROM `sessions_plugins` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                ArrayList orDefault = (ArrayList) arrayMap.getOrDefault(query.getString(columnIndex), null);
                if (orDefault != null) {
                    // Built from id at index 0, session id at index 1 and plugin class name at
                    // index 2, in SELECT order.
                    orDefault.add(new PluginEntity(query.getInt(0), query.getString(1), query.getString(2)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Reads request_update_ownership for each session: NULL gives null, 0 gives false and any
     * other value true. insertSession writes 1 for true and 0 for false, so the value round-trips.
     */
    public final void loadUpdateOwnership(l.a_2 arrayMap) {
        l.g_2 keySet = (l.g_2) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (arrayMap.h > 999) {
            g2.f_2.C1(arrayMap, false, new RelationLoader(this, 5));
            return;
        }
        StringBuilder queryBuilder = new StringBuilder("SELECT `request_update_ownership`,`session_id` FROM `sessions_update_ownership` WHERE `session_id` IN (");
        int size = keySet.size();
        g2.f_2.l(queryBuilder, size);
        queryBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(queryBuilder.toString(), size);
        int i = 1;
        for (String str : (Iterable<String>) keySet) {
            acquire.bindString(i, str);
            i++;
        }
        Cursor query = g2.f_2.v1(this.transactionDatabase, acquire, false);
        try {
            int columnIndex = g2.f_2.n0(query, "session_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String sessionId = query.getString(columnIndex);
                if (arrayMap.containsKey(sessionId)) {
                    Integer num = null;
                    if (!query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    arrayMap.put(sessionId, num == null ? null : Boolean.valueOf(num.intValue() != 0));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Marks the session FAILED through the DAO from database.u(), then writes the session id and
     * the serialized failure with failureStatement. dao.getClass() throws NullPointerException for
     * a null dao, and a null failure fails checkNotNullParameter before anything is written.
     */
    public static void recordInstallFailure(SessionDao2 dao, String str, InstallFailure failure) {
        dao.getClass();
        Intrinsics.checkNotNullParameter(failure, "failure");
        // updateState runs before the failure row is written. When called from saveFailure, both
        // steps sit between that method's c() and l().
        dao.database.u().updateState(str, SessionState.FAILED);
        z0.u_2 roomDatabase = dao.transactionDatabase;
        roomDatabase.b();
        h.d_2 sharedStatement = dao.failureStatement;
        d1.i_2 statement = sharedStatement.c();
        statement.f(str, 1);
        // The failure goes in as a serialized blob at position 2, and loadFailure reverses it with
        // Helpers.deserialize.
        statement.e(2, Helpers.serialize(failure));
        try {
            roomDatabase.c();
            try {
                statement.m();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            // q returns the statement even when m() or j() throws.
            sharedStatement.q(statement);
        }
    }

    /**
     * Writes a SessionRecord. The sessions row comes first, then the installer type, uris,
     * plugins, the database.w() row and the notification id, which are written on every completed
     * call. The install mode, name, package name, preapproval, constraints, update ownership and
     * package source are written only when present. Each write has its own c()/l()/j() bracket and
     * nothing brackets the whole method, so an exception midway stops the later writes while
     * earlier ones have already passed their l().
     */
    public static void insertSession(SessionDao2 dao, SessionRecord record) {
        SessionEntity session = record.session;
        AckpineDatabase database = dao.database;
        SessionDao sessionDao = database.u();
        z0.u_2 db = (z0.u_2) sessionDao.database;
        db.b();
        db.c();
        try {
            ((EntityInsertionAdapter) sessionDao.pluginsInsert).insert(session);
            db.l();
        } finally {
            db.j();
        }

        // Every related row written below is keyed by this id.
        String sessionId = session.id;
        z0.u_2 roomDatabase = dao.transactionDatabase;
        roomDatabase.b();
        SessionInsertStatement sharedStatement = dao.installerTypeStatement;
        d1.i_2 installerTypeInsert = sharedStatement.c();
        installerTypeInsert.f(sessionId, 1);
        InstallerType installerType = record.installerType;
        String installerTypeName;
        // The stored text is chosen by ordinal, so it follows the declaration order of InstallerType's
        // constants: 0 is written as INTENT_BASED and 1 as SESSION_BASED. loadInstallerTypes
        // matches these exact strings when reading back. A null installerType throws
        // NullPointerException here.
        int ordinal = installerType.ordinal();
        if (ordinal == 0) {
            installerTypeName = "INTENT_BASED";
        } else if (ordinal == 1) {
            installerTypeName = "SESSION_BASED";
        } else {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(String.valueOf(installerType)));
        }
        installerTypeInsert.f(installerTypeName, 2);
        try {
            roomDatabase.c();
            try {
                installerTypeInsert.m();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            sharedStatement.q(installerTypeInsert);
        }
        InstallModeEntity installMode = record.installMode;
        if (installMode != null) {
            // installMode is optional. When it is null no row is written, and loadInstallModes
            // later leaves that session's slot null.
            roomDatabase.b();
            roomDatabase.c();
            try {
                dao.installModes.u(installMode);
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        }
        List uriList = record.uris;
        // Creates one UriEntity per uri, each tagged with the session id. The capacity is the list
        // size, or 10 if uriList is not a Collection.
        ArrayList<UriEntity> uriEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uriList, 10));
        for (String uri : (List<String>) uriList) {
            uriEntities.add(new UriEntity(session.id, uri));
        }
        roomDatabase.b();
        roomDatabase.c();
        try {
            // v is called even when the uri list is empty.
            dao.uris.v(uriEntities);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
        List pluginList = record.plugins;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The PluginEntity objects are passed to v as stored in the record; unlike the uris,
            // no new entities are built here.
            dao.plugins.v(pluginList);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
        LastLocationProvider timestampDao = database.w();
        ((z0.u_2) timestampDao.data).b();
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) timestampDao.target;
        // Only the session id is bound, at position 1. executeInsert runs inside the c()/l()/j()
        // bracket on timestampDao.data, and release returns the statement in the outer finally.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindString(1, sessionId);
        try {
            ((z0.u_2) timestampDao.data).c();
            try {
                statement.executeInsert();
                ((z0.u_2) timestampDao.data).l();
            } finally {
                ((z0.u_2) timestampDao.data).j();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
        BottomSheetInsetsListener notificationIdDao = database.t();
        Integer num = record.notificationId;
        // A null notificationId fails checkNotNull here and aborts the insert, after the earlier
        // writes have already run.
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Object notificationDatabase = notificationIdDao.target;
        ((z0.u_2) notificationDatabase).b();
        h.d_2 sharedSQLiteStatement2 = (h.d_2) notificationIdDao.handler;
        d1.i_2 statement2 = sharedSQLiteStatement2.c();
        statement2.f(sessionId, 1);
        statement2.n(2, intValue);
        try {
            ((z0.u_2) notificationDatabase).c();
            try {
                statement2.m();
                ((z0.u_2) notificationDatabase).l();
            } finally {
                ((z0.u_2) notificationDatabase).j();
            }
        } finally {
            sharedSQLiteStatement2.q(statement2);
        }
        String name = record.name;
        if (name != null) {
            // Empty names are skipped as well as null ones, so no row with an empty name is
            // written.
            if (name.length() != 0) {
                Bounds nameDao = database.v();
                ((z0.u_2) nameDao.lower).b();
                h.d_2 sharedSQLiteStatement3 = (h.d_2) nameDao.upper;
                d1.i_2 statement3 = sharedSQLiteStatement3.c();
                statement3.f(sessionId, 1);
                statement3.f(name, 2);
                try {
                    ((z0.u_2) nameDao.lower).c();
                    try {
                        statement3.m();
                        ((z0.u_2) nameDao.lower).l();
                    } finally {
                        ((z0.u_2) nameDao.lower).j();
                    }
                } finally {
                    sharedSQLiteStatement3.q(statement3);
                }
            }
        }
        String packageName = record.packageName;
        if (packageName != null) {
            // Goes through updateSessionText, which binds the id and package name on
            // nativeSessionIdStatement inside its own bracket.
            dao.updateSessionText(sessionId, packageName);
        }
        PreapprovalEntity preapproval = record.preapproval;
        // Optional: a null preapproval writes nothing, and the record loaded back gets null in
        // that slot.
        if (preapproval != null) {
            roomDatabase.b();
            roomDatabase.c();
            try {
                dao.preapprovals.u(preapproval);
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        }
        InstallConstraintsEntity installConstraints = record.installConstraints;
        // Optional as well: a null constraints entity writes no row.
        if (installConstraints != null) {
            roomDatabase.b();
            roomDatabase.c();
            try {
                dao.installConstraints.u(installConstraints);
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        }
        Boolean requestUpdateOwnership = record.requestUpdateOwnership;
        if (requestUpdateOwnership != null) {
            // Stored as 1 or 0, and loadUpdateOwnership turns any nonzero value back into true.
            int asInt = requestUpdateOwnership ? 1 : 0;
            roomDatabase.b();
            SessionInsertStatement sessionInsertStatement = dao.updateOwnershipStatement;
            d1.i_2 updateOwnershipInsert = sessionInsertStatement.c();
            updateOwnershipInsert.f(sessionId, 1);
            updateOwnershipInsert.n(2, asInt);
            try {
                roomDatabase.c();
                try {
                    updateOwnershipInsert.m();
                    roomDatabase.l();
                } finally {
                    roomDatabase.j();
                }
            } finally {
                sessionInsertStatement.q(updateOwnershipInsert);
            }
        }
        PackageSource packageSource = record.packageSource;
        if (packageSource != null) {
            roomDatabase.b();
            SessionInsertStatement sessionInsertStatement2 = dao.packageSourceStatement;
            d1.i_2 packageSourceInsert = sessionInsertStatement2.c();
            packageSourceInsert.f(sessionId, 1);
            // loadPackageSources reads this integer back as an index into PackageSources.all. A value
            // outside 0 to size-1 of that list comes back as PackageSources.unspecified, not as the
            // source written.
            packageSourceInsert.n(2, packageSource.index);
            try {
                roomDatabase.c();
                try {
                    packageSourceInsert.m();
                    roomDatabase.l();
                } finally {
                    roomDatabase.j();
                }
            } finally {
                sessionInsertStatement2.q(packageSourceInsert);
            }
        }
    }
}
