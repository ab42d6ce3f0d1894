/*
 * Shared Room statements that update one column of a session row, chosen by variant: 0 sets state,
 * 1 sets last launch time, and any other sets last commit time. Each binds the new value at 1 and
 * the session id at 2.
 */
package app.resources;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SessionUpdateStatement extends SharedSQLiteStatement {
  // Selects which column of the sessions table is updated
  public final int variant;

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        return "UPDATE sessions SET state = ? WHERE id = ?";
      case 1:
        return "UPDATE sessions SET last_launch_timestamp = ? WHERE id = ?";
      default:
        return "UPDATE sessions SET last_commit_timestamp = ? WHERE id = ?";
    }
  }

  public SessionUpdateStatement(RoomDatabase database, int variant) {
    super(database);
    this.variant = variant;
  }
}
