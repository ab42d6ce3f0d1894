/*
 * Round-trips one committed install session through SessionDao2: it opens the test database,
 * inserts a record off the main thread with insertSession, reads the committed installs back in
 * the same block and compares the result with the record.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static testing.Sessions.offMain;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resources.SessionDao2;
import entities.SessionEntity;
import entities.SessionState;
import entities.SessionType;
import entity.SessionRecord;
import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import ru.solrudev.ackpine.installer.parameters.InstallerType;
import testing.Sessions;

@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {
    @Test
    public void storesAnInstallSessionAndListsItBack() throws Exception {
        AckpineDatabase database = Sessions.open();
        SessionEntity session = Sessions.session("s1", SessionType.INSTALL, SessionState.COMMITTED, 10L);
        // Most relation slots are null and the plugin list is empty, so the comparison also checks
        // that absent relations load back as null or empty.
        SessionRecord record = new SessionRecord(session, InstallerType.SESSION_BASED, List.of("content://apk/1"),
                Collections.emptyList(), "Example", 3, null, "com.example", null, null, null, null, null, null, null);
        List<?> installs = offMain(() -> {
            SessionDao2 sessions = new SessionDao2(database);
            SessionDao2.insertSession(sessions, record);
            return sessions.getCommittedInstalls();
        });
        assertEquals(List.of(record), installs);
    }
}
