/*
 * Robolectric tests of how the session store is opened. The first checks that getInstance hands
 * back one shared database while build makes another. It also checks that a committed install
 * written through the built one is read back after both close and the file is opened again. The
 * second writes a version-1 file by hand and opens it so the migrations run. It then checks that
 * the upgraded file matches a fresh one in columns, defaults and indexes, reports version 4, and
 * keeps its old session and notification id.
 */
package app.database;

import static org.junit.Assert.*;
import static testing.Sessions.offMain;
import static testing.Sessions.rows;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.installer.core.DelegatingExecutor;
import app.resources.LayoutConstraintHelper;
import app.resources.SessionDao2;
import entities.SessionEntity;
import entities.SessionState;
import entities.SessionType;
import entity.SessionRecord;
import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import ru.solrudev.ackpine.installer.parameters.InstallerType;
import ru.solrudev.ackpine.session.parameters.Confirmation;
import testing.Sessions;

@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharesOneStoreAndKeepsRowsAcrossReopening() throws Exception {
        // Runnable::run makes each task run on the calling thread, so nothing handed to the
        // executor is still pending when results are checked.
        DelegatingExecutor executor = new DelegatingExecutor(Runnable::run);
        DatabaseProvider provider = new DatabaseProvider();
        AckpineDatabase shared = provider.getInstance(context, executor);
        assertSame(shared, provider.getInstance(context, executor));
        // Two open databases now exist, and both are closed before the file is reopened.
        AckpineDatabase built = provider.build(context, executor);
        assertNotSame(shared, built);
        // The null fields have no rows to write, so the read-back record can equal this one only
        // if nothing is stored for them and an absent row reads as null.
        SessionRecord record = new SessionRecord(Sessions.session("s1", SessionType.INSTALL, SessionState.COMMITTED, 4L),
                InstallerType.INTENT_BASED, List.of("content://a"), List.of(), "App", 2, null, "com.a", null, null, null, null,
                null, null, null);
        offMain(() -> {
            SessionDao2.insertSession(new SessionDao2(built), record);
            return null;
        });
        shared.close();
        built.close();
        // Reading the record through a newly opened database shows it reached the file rather than
        // staying with one open handle.
        AckpineDatabase reopened = Sessions.open();
        assertEquals(List.of(record), offMain(() -> new SessionDao2(reopened).getCommittedInstalls()));
    }

    @Test
    public void upgradesAVersion1FileToTheCurrentSchemaKeepingItsRows() throws Exception {
        // A fresh file supplies the reference schema, and deleting it leaves only the hand-made
        // version-1 file for the next open.
        AckpineDatabase fresh = Sessions.open();
        List<String> current = schema(fresh);
        fresh.close();
        context.deleteDatabase("ackpine.sessiondb");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ackpine.sessiondb"), null);
        // The version-1 sessions table, lacking the two timestamp columns added by later versions.
        old.execSQL("CREATE TABLE sessions (id TEXT NOT NULL PRIMARY KEY, type TEXT NOT NULL, state TEXT NOT NULL, "
                + "confirmation TEXT NOT NULL, notification_title BLOB NOT NULL, notification_text BLOB NOT NULL, "
                + "notification_icon BLOB NOT NULL, require_user_action INTEGER NOT NULL)");
        // These tables reference sessions without the cascade clauses the current tables carry;
        // schema() ignores foreign keys, so the difference does not show in the comparison.
        for (String[] table : new String[][] {{"install_failures", "failure BLOB"}, {"notification_ids", "notification_id INTEGER"}}) {
            old.execSQL("CREATE TABLE sessions_" + table[0] + " (session_id TEXT NOT NULL PRIMARY KEY REFERENCES sessions(id), "
                    + table[1] + " NOT NULL)");
        }
        SessionEntity kept = Sessions.session("old", SessionType.INSTALL, SessionState.COMMITTED, 0L);
        // The blobs are written with Helpers.serialize so the later read turns them back into
        // equal values; 'DEFERRED' and 1 come back as Confirmation.DEFERRED and true.
        old.execSQL("INSERT INTO sessions VALUES ('old', 'INSTALL', 'COMMITTED', 'DEFERRED', ?, ?, ?, 1)", new Object[] {
                util.Helpers.serialize(kept.notificationTitle), util.Helpers.serialize(kept.notificationText), util.Helpers.serialize(kept.notificationIcon)});
        old.execSQL("INSERT INTO sessions_notification_ids VALUES ('old', 7)");
        // The next open reads user_version 1 and runs every step from there up to the current
        // version.
        old.setVersion(1);
        old.close();

        AckpineDatabase upgraded = Sessions.open();
        assertEquals(current, schema(upgraded));
        // After the upgrade, user_version holds the version the migrations reached.
        assertEquals(List.of("4"), rows(upgraded, "PRAGMA user_version"));
        offMain(() -> {
            new LayoutConstraintHelper(upgraded).recordSessionName("old", "Old app", 9L);
            return null;
        });
        // Traced line: id old and state COMMITTED, both added timestamps 0 from the migrations'
        // defaults, notification id 7 kept from version 1, then the name and timestamp 9 written
        // just above.
        assertEquals(List.of("old COMMITTED 0 0 7 Old app 9"), rows(upgraded, "SELECT id || ' ' || state || ' ' || "
                + "last_launch_timestamp || ' ' || last_commit_timestamp || ' ' || notification_id || ' ' || name || ' ' "
                + "|| last_update_timestamp FROM sessions JOIN sessions_notification_ids ON id = session_id "
                + "JOIN sessions_names USING (session_id) JOIN sessions_last_install_timestamps USING (session_id)"));
        // Version 1 had no installer-type table, so the kept session lists with a null installer type.
        assertEquals(List.of(new SessionRecord(new SessionEntity("old", SessionType.INSTALL, SessionState.COMMITTED,
                Confirmation.DEFERRED, kept.notificationTitle, kept.notificationText, kept.notificationIcon, true, 0L, 0L), null,
                List.of(), List.of(), "Old app", 7, null, null, 9L, null, null, null, null, null, null)),
                offMain(() -> new SessionDao2(upgraded).getCommittedInstalls()));
    }

    /** Every table's columns (name, type, not null, key, default) and every index. */
    private static List<String> schema(AckpineDatabase database) throws Exception {
        // For each column of each table the query lists its name, type, NOT NULL flag, key
        // position and default, plus every index name, sorted. Two files compare equal only when
        // all of these match.
        return rows(database, "SELECT m.name || '.' || p.name || ' ' || p.type || ' ' || p.\"notnull\" || ' ' || p.pk "
                + "|| ' ' || ifnull(p.dflt_value, '') FROM sqlite_master m, pragma_table_info(m.name) p "
                + "WHERE m.type = 'table' UNION SELECT 'index ' || name FROM sqlite_master WHERE type = 'index' ORDER BY 1");
    }
}
