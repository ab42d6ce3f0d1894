/*
 * Shared Room insert statements for uninstall data, each binding the session id at 1 and the value
 * at 2. Variant 0 writes the uninstaller type, 1 writes the failure, and any other variant writes
 * a package name. Only the first two ignore rows that conflict with existing ones.
 */
package app.resources;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UninstallerInsertStatement extends SharedSQLiteStatement {
  // Selects which uninstall table is written
  public final int variant;

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        return "INSERT OR IGNORE INTO sessions_uninstaller_types(session_id, uninstaller_type) VALUES (?, ?)";
      case 1:
        return "INSERT OR IGNORE INTO sessions_uninstall_failures(session_id, failure) VALUES (?, ?)";
      default:
        return "INSERT INTO sessions_package_names(session_id, package_name) VALUES (?, ?)";
    }
  }

  public UninstallerInsertStatement(RoomDatabase database, int variant) {
    super(database);
    this.variant = variant;
  }
}
