/*
 * Tests smaller DAOs that write side tables of the session database: session state and launch
 * timestamps, commit attempt counts, preapproval flags, names with install timestamps, uninstall
 * failures, batched uninstall relations and named values. Sessions are inserted as pending
 * uninstalls, other rows through raw SQL, and DAO work runs through off. Several tests add a
 * failing insert trigger to show which writes share a transaction.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static testing.Sessions.offMain;
import static testing.Sessions.rows;

import java.util.ArrayList;
import java.util.List;

import android.database.sqlite.SQLiteException;
import androidx.room.EntityInsertionAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dao.NameValueDao;
import androidx.collection.ArrayMap;
import entities.PluginEntity;
import entities.SessionState;
import entities.SessionType;
import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import ru.solrudev.ackpine.uninstaller.f_2;
import testing.Sessions;
import uninstall.UninstallerType;

@RunWith(RobolectricTestRunner.class)
public class SideTablesTest {
    /**
     * Lets test lambdas throw checked exceptions into offMain.
     */
    interface Work {
        void run() throws Exception;
    }

    private final AckpineDatabase db = Sessions.open();

    /** Runs DAO work off the main thread; asserts stay outside. */
    private static void off(Work work) throws Exception {
        offMain(() -> {
            work.run();
            return null;
        });
    }

    /** Inserts sessions through the sessions DAO's insert adapter, as SessionDao2.insertSession does. */
    private void sessions(String... ids) throws Exception {
        off(() -> db.runInTransaction(() -> {
            for (String id : ids) {
                ((EntityInsertionAdapter) db.u().pluginsInsert).insert(Sessions.session(id, SessionType.UNINSTALL, SessionState.PENDING, 9L));
            }
        }));
    }

    private void sql(String sql, Object... args) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /** Makes every later insert into the table fail, to show what a transaction rolls back. */
    private void failInserts(String table) {
        // The trigger is always named fail, so a test can call this once only.
        sql("CREATE TRIGGER fail BEFORE INSERT ON " + table + " BEGIN SELECT RAISE(ABORT, 'fail'); END");
    }

    @Test
    public void sessionDaoUpdatesStateAndLaunchTimestamp() throws Exception {
        sessions("s", "t");
        // Every state is written in turn and read back; the last one is FAILED, as the row check
        // below shows.
        for (SessionState state : SessionState.values()) {
            off(() -> db.u().updateState("s", state));
            assertEquals(state.name(), rows(db, "SELECT state FROM sessions WHERE id = 's'").get(0));
        }
        off(() -> db.u().updateLaunchTimestamp("s", 42L));
        // t keeps its inserted state and launch timestamp, so both updates touch only the row
        // whose id matches.
        assertEquals(List.of("s,FAILED,42,9", "t,PENDING,5,9"),
                rows(db, "SELECT id, state, last_launch_timestamp, last_commit_timestamp FROM sessions ORDER BY id"));
    }

    @Test
    public void commitAttemptsAreSetForTheirSessionOnly() throws Exception {
        sessions("s", "t");
        // Both sessions start with a constraints row whose count is 0.
        for (String id : new String[] {"s", "t"}) sql("INSERT INTO sessions_install_constraints VALUES (?, 0, 0, 0, 0, 0, 0, x'00', 0)", id);
        // insertSessionRecord on SessionDao sets commit_attempts_count to 3 for s and leaves t at
        // 0.
        off(() -> new SessionDao(db, 0).insertSessionRecord("s", 3));
        assertEquals(List.of("s,3", "t,0"), rows(db, "SELECT session_id, commit_attempts_count FROM sessions_install_constraints ORDER BY 1"));
    }

    @Test
    public void preapprovalIsSetForItsSessionOnly() throws Exception {
        sessions("s", "t");
        for (String id : new String[] {"s", "t"}) sql("INSERT INTO sessions_install_preapproval VALUES (?, 'p', 'l', 'en', 'i', 0, 0)", id);
        // deleteSession on a Keyframes built over the database sets is_preapproved to 1 for s and
        // leaves t at 0; no row is removed.
        off(() -> new Keyframes(db).deleteSession("s"));
        assertEquals(List.of("s,1", "t,0"), rows(db, "SELECT session_id, is_preapproved FROM sessions_install_preapproval ORDER BY 1"));
    }

    @Test
    public void recordSessionNameWritesNameAndTimestampAndInsertTimestampReplacesIt() throws Exception {
        sessions("s");
        LayoutConstraintHelper helper = new LayoutConstraintHelper(db);
        off(() -> helper.recordSessionName("s", "App", 7L));
        assertEquals(List.of("s,App"), rows(db, "SELECT * FROM sessions_names"));
        assertEquals(List.of("s,7"), rows(db, "SELECT * FROM sessions_last_install_timestamps"));
        off(() -> helper.insertTimestamp("s", 8L));
        assertEquals(List.of("s,8"), rows(db, "SELECT * FROM sessions_last_install_timestamps"));
        failInserts("sessions_last_install_timestamps");
        // With timestamp inserts failing, the whole call throws and the name stays App, so the
        // name and timestamp writes are rolled back together.
        assertThrows(SQLiteException.class, () -> off(() -> helper.recordSessionName("s", "Other", 9L)));
        assertEquals(List.of("s,App"), rows(db, "SELECT * FROM sessions_names"));
    }

    @Test
    public void uninstallFailureIsSavedWithFailedStateAndLoadedBack() throws Exception {
        sessions("s");
        UninstallFailureDao dao = new UninstallFailureDao(db);
        off(() -> dao.saveFailure("s", new f_2("boom")));
        assertEquals(List.of("FAILED"), rows(db, "SELECT state FROM sessions"));
        assertEquals(new f_2("boom"), offMain(() -> dao.loadFailure("s")));
        assertNull(offMain(() -> dao.loadFailure("other")));
        sessions("t");
        failInserts("sessions_uninstall_failures");
        // When the failure insert fails, t stays PENDING: the state change and the failure row are
        // written in one transaction.
        assertThrows(SQLiteException.class, () -> off(() -> dao.saveFailure("t", new f_2("late"))));
        assertEquals(List.of("PENDING"), rows(db, "SELECT state FROM sessions WHERE id = 't'"));
    }

    @Test
    public void uninstallRelationsFillMapsOfMoreThan999Sessions() throws Exception {
        String[] ids = new String[1000];
        for (int i = 0; i < ids.length; i++) ids[i] = "k" + i;
        sessions(ids);
        // Raw inserts fill four relation tables for every session in one transaction; even indices
        // get INTENT_BASED and odd ones PACKAGE_INSTALLER_BASED.
        off(() -> db.runInTransaction(() -> {
            for (int i = 0; i < ids.length; i++) {
                sql("INSERT INTO sessions_package_names VALUES (?, ?)", ids[i], "p" + i);
                sql("INSERT INTO sessions_uninstaller_types VALUES (?, ?)", ids[i], i % 2 == 0 ? "INTENT_BASED" : "PACKAGE_INSTALLER_BASED");
                sql("INSERT INTO sessions_notification_ids VALUES (?, ?)", ids[i], i);
                sql("INSERT INTO sessions_plugins(session_id, plugin_class_name) VALUES (?, ?)", ids[i], "c" + i);
            }
        }));
        ArrayMap names = new ArrayMap(), types = new ArrayMap(), notifications = new ArrayMap(), plugins = new ArrayMap();
        // The maps are keyed by every id before loading, with null values or an empty plugin list
        // to be filled.
        for (String id : ids) {
            names.put(id, null);
            types.put(id, null);
            notifications.put(id, null);
            plugins.put(id, new ArrayList<>());
        }
        UninstallFailureDao dao = new UninstallFailureDao(db);
        off(() -> {
            dao.loadPackageNames(names);
            dao.loadUninstallerTypes(types);
            dao.loadNotificationIds(notifications);
            dao.loadPlugins(plugins);
        });
        // Checking k0 and k999 covers both ends of the 1000 keys, past the 999-parameter batch
        // edge; plugin ids 1 and 1000 follow insertion order.
        assertEquals("p0", names.getOrDefault("k0", null));
        assertEquals("p999", names.getOrDefault("k999", null));
        assertEquals(UninstallerType.INTENT_BASED, types.getOrDefault("k0", null));
        assertEquals(UninstallerType.PACKAGE_INSTALLER_BASED, types.getOrDefault("k999", null));
        assertEquals(0, notifications.getOrDefault("k0", null));
        assertEquals(999, notifications.getOrDefault("k999", null));
        assertEquals(List.of(new PluginEntity(1, "k0", "c0")), plugins.getOrDefault("k0", null));
        assertEquals(List.of(new PluginEntity(1000, "k999", "c999")), plugins.getOrDefault("k999", null));
    }

    @Test
    public void unknownUninstallerTypeThrows() throws Exception {
        sessions("s");
        sql("INSERT INTO sessions_uninstaller_types VALUES ('s', 'OTHER')");
        ArrayMap types = new ArrayMap();
        types.put("s", null);
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> off(() -> new UninstallFailureDao(db).loadUninstallerTypes(types)));
        // A stored type text that matches no UninstallerType constant fails the whole load with
        // this message.
        assertEquals("Can't convert value to enum, unknown value: OTHER", e.getMessage());
    }

    @Test
    public void namedValuesAreStoredReplacedAndDeleted() throws Exception {
        NameValueDao dao = new ResourceAccessor(db);
        off(() -> {
            dao.setValueByName("a", 1);
            dao.setValueByName("b", 2);
            // Setting a again replaces its value, leaving one row per name.
            dao.setValueByName("a", 3);
        });
        assertEquals(List.of("a,3", "b,2"), rows(db, "SELECT * FROM name_values ORDER BY name"));
        // Deleting by name removes only that row.
        off(() -> dao.deleteByName("a"));
        assertEquals(List.of("b,2"), rows(db, "SELECT * FROM name_values"));
    }
}
