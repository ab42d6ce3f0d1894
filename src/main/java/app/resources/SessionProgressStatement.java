/*
 * Shared Room statements for session progress. Variant 0 creates an empty progress row, which is
 * ignored if one already exists. Other variants bind progress, max, session id and the session id
 * again, and only update sessions that are not cancelled, succeeded or failed.
 */
package app.resources;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SessionProgressStatement extends SharedSQLiteStatement {
  // 0 inserts a progress row, any other value updates it
  public final int variant;

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        return "INSERT OR IGNORE INTO sessions_progress(session_id) VALUES (?)";
      default:
        return "UPDATE sessions_progress SET progress = ?, max = ? WHERE session_id = ? AND EXISTS(SELECT state FROM sessions WHERE id = ? AND state NOT IN ('CANCELLED', 'SUCCEEDED', 'FAILED'))";
    }
  }

  public SessionProgressStatement(RoomDatabase database, int variant) {
    super(database);
    this.variant = variant;
  }
}
