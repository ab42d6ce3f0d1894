/*
 * Robolectric tests of two rules the session database keeps. One forces a name write for a session
 * with no sessions row to fail on the foreign key. It then takes objects from h.d_2 in turn and
 * compares the statements they carry. The other runs two transactions, marks only the second
 * successful, and checks that only the second's rows remain.
 */
package app.database;

import static org.junit.Assert.*;
import static testing.Sessions.offMain;
import static testing.Sessions.rows;

import android.database.sqlite.SQLiteConstraintException;
import androidx.room.EntityInsertionAdapter;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resources.Bounds;
import entities.SessionState;
import entities.SessionType;
import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import testing.Sessions;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test opens its own database here.
     */
    private final AckpineDatabase database = Sessions.open();

    @Test
    public void sharedStatementIsReusedAndHandedBackEvenWhenItsWriteFails() throws Exception {
        Bounds names = database.q();
        h.d_2 holder = (h.d_2) names.upper;
        List<Object> seen = offMain(() -> {
            Object failure = null;
            try {
                names.w("none", "Name"); // no sessions row: the foreign key turned on at open refuses it
            } catch (SQLiteConstraintException e) {
                failure = e;
            }
            // The checks below need this first object's statement to differ from the next two
            // taken and to come back again once the first object is handed to q.
            d1.i_2 shared = holder.c();
            d1.i_2 other = holder.c();
            holder.q(other);
            d1.i_2 third = holder.c();
            holder.q(shared);
            return Arrays.asList(failure, shared.statement, other.statement, third.statement, holder.c().statement);
        });
        assertNotNull(seen.get(0));
        assertNotSame(seen.get(1), seen.get(2));
        assertNotSame(seen.get(1), seen.get(3));
        assertSame(seen.get(1), seen.get(4));
    }

    @Test
    public void transactionNotMarkedSuccessfulIsRolledBack() throws Exception {
        offMain(() -> {
            // Two passes: 'dropped' never reaches setTransactionSuccessful, so endTransaction
            // undoes its sessions row and its name row, while 'kept' commits both.
            for (String id : List.of("dropped", "kept")) {
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) database.u().pluginsInsert).insert(Sessions.session(id, SessionType.UNINSTALL, SessionState.ACTIVE, 1L));
                    database.q().w(id, "Name");
                    if (id.equals("kept")) {
                        database.setTransactionSuccessful();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            return null;
        });
        // The UNION ALL arm would add a bare dropped line had its name row survived, so the single
        // expected line shows both inserts of the first pass were undone.
        assertEquals(List.of("kept Name"), rows(database, "SELECT id || ' ' || name FROM sessions JOIN sessions_names ON id = session_id "
                + "UNION ALL SELECT session_id FROM sessions_names WHERE session_id = 'dropped'"));
    }
}
