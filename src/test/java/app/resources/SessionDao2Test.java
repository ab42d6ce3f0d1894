/*
 * Tests SessionDao2 against a fresh test database: inserting full and bare session records,
 * listing committed installs with their relations, batching past 999 sessions, saving and loading
 * install failures, and the error paths of those calls. DAO calls run inside offMain; assertions
 * and raw SQL through sql run outside it.
 */
package app.resources;

import static entities.SessionState.COMMITTED;
import static entities.SessionType.INSTALL;
import static org.junit.Assert.*;
import static testing.Sessions.offMain;
import static testing.Sessions.rows;
import static testing.Sessions.session;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import entities.PluginEntity;
import entities.SessionEntity;
import entities.SessionState;
import entities.SessionType;
import entity.*;
import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import ru.solrudev.ackpine.installer.InstallFailure;
import ru.solrudev.ackpine.installer.parameters.InstallConstraints.TimeoutStrategy;
import ru.solrudev.ackpine.installer.parameters.InstallerType;
import ru.solrudev.ackpine.installer.parameters.PackageSources;
import ru.solrudev.ackpine.uninstaller.f_2;
import testing.Sessions;

@RunWith(RobolectricTestRunner.class)
public class SessionDao2Test {
    private final AckpineDatabase database = Sessions.open();
    private final SessionDao2 dao = new SessionDao2(database);

    /** A record with every relation insertSession writes, its values varied by n. */
    private static SessionRecord full(SessionEntity s, int n) {
        String id = s.id;
        boolean odd = n % 2 == 1;
        return new SessionRecord(s, InstallerType.values()[n % 2], List.of(id + "/z", id + "/a"),
                List.of(new PluginEntity(2 * n + 1, id, "Z"), new PluginEntity(2 * n + 2, id, "A")), "name" + n, n,
                new InstallModeEntity(id, InstallMode.values()[n % 2], odd), "pkg" + n, null,
                new PreapprovalEntity(id, "pkg" + n, "label" + n, "en", "icon", odd, !odd),
                new InstallConstraintsEntity(id, odd, !odd, odd, !odd, odd, 1000L * n, TimeoutStrategy.values()[n % 3], n),
                odd, PackageSources.all.get(n % 5), null, null);
    }

    private void store(SessionRecord... records) throws Exception {
        offMain(() -> {
            for (SessionRecord record : records) {
                SessionDao2.insertSession(dao, record);
            }
            return null;
        });
    }

    private void sql(String sql, Object... args) {
        database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    private List<?> committed() throws Exception {
        return offMain(dao::getCommittedInstalls);
    }

    @Test
    public void listsCommittedInstallsNewestFirstWithEveryRelation() throws Exception {
        SessionRecord older = full(session("a", INSTALL, COMMITTED, 20), 1);
        SessionRecord newer = full(session("b", INSTALL, COMMITTED, 30), 2);
        SessionRecord bare = new SessionRecord(session("c", INSTALL, COMMITTED, 10), InstallerType.INTENT_BASED, List.of(), List.of(),
                null, 3, null, null, null, null, null, null, null, null, null);
        // Insertion order differs from the expected order, and d is pending while e is an
        // uninstall, so neither may be listed.
        store(older, bare, newer, full(session("d", INSTALL, SessionState.PENDING, 40), 3),
                full(session("e", SessionType.UNINSTALL, COMMITTED, 50), 4));

        // Commit timestamps 30, 20 and 10 give the newest-first order b, a, c; the bare record
        // shows empty lists and null relations load back equal.
        assertEquals(List.of(newer, older, bare), committed());
    }

    @Test
    public void loadsMoreThan999SessionsInBatches() throws Exception {
        List<SessionRecord> records = new ArrayList<>();
        for (int n = 0; n < 1000; n++) {
            // Adding each record at the front leaves the list ordered from n = 999 down to 0,
            // which is the newest-first order the query returns.
            records.add(0, full(session("s" + n, INSTALL, COMMITTED, n), n));
        }
        offMain(() -> {
            // One transaction holds all 1000 inserts; 1000 ids is one more than the 999 bound
            // parameters older SQLite builds allow, so relation lookups need more than one batch.
            database.runInTransaction(() -> records.forEach(record -> SessionDao2.insertSession(dao, record)));
            return null;
        });

        List<?> installs = committed();
        assertEquals(records.size(), installs.size());
        for (int i = 0; i < records.size(); i++) {
            assertEquals(records.get(i), installs.get(i));
        }
    }

    @Test
    public void savesAndLoadsAFailure() throws Exception {
        store(full(session("a", INSTALL, COMMITTED, 1), 1));
        InstallFailure failure = new InstallFailure("no space");

        offMain(() -> {
            dao.saveFailure("a", failure);
            return null;
        });

        // Saving marks the session FAILED as well as storing the failure; an unknown id loads
        // null.
        assertEquals(failure, offMain(() -> dao.loadFailure("a")));
        assertEquals(List.of("FAILED"), rows(database, "SELECT state FROM sessions WHERE id = 'a'"));
        assertNull(offMain(() -> dao.loadFailure("unknown")));
    }

    @Test
    public void errorPaths() throws Exception {
        store(full(session("a", INSTALL, COMMITTED, 1), 1));

        // A failure of another kind is refused before anything is written.
        assertThrows(ClassCastException.class, () -> offMain(() -> {
            dao.saveFailure("a", new f_2("uninstall"));
            return null;
        }));
        // The session keeps COMMITTED and no failure can be loaded, so the refused save left no
        // partial write.
        assertEquals(List.of("COMMITTED"), rows(database, "SELECT state FROM sessions WHERE id = 'a'"));
        assertNull(offMain(() -> dao.loadFailure("a")));

        // A stored source index one past the list falls back to the default source.
        sql("UPDATE sessions_package_sources SET package_source = ? WHERE session_id = ?", 5, "a");
        assertSame(PackageSources.unspecified, ((SessionRecord) committed().get(0)).packageSource);

        // An unknown stored enum text aborts the load and ends its transaction.
        sql("UPDATE sessions SET confirmation = ? WHERE id = ?", "LATER", "a");
        boolean[] inTransaction = {true};
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> {
            try {
                return dao.getCommittedInstalls();
            } finally {
                // The finally block runs while the exception propagates, capturing whether the
                // transaction is still open at that moment.
                inTransaction[0] = database.inTransaction();
            }
        }));
        assertFalse(inTransaction[0]);
    }
}
