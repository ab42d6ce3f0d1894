/*
 * Upgrades a stored session database one version at a time up to 4. Each step first adds columns
 * to existing tables, then creates the tables that version introduced. New tables take
 * AckpineDatabase_Impl's current CREATE statements, so a migrated file ends with the same tables,
 * columns, defaults and indexes as a freshly created one. The steps must run in order, because
 * later steps alter tables that earlier steps create.
 */
package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.solrudev.ackpine.impl.database.AckpineDatabase_Impl.createTable
import ru.solrudev.ackpine.impl.database.AckpineDatabase_Impl.sessionIdIndex
import ru.solrudev.ackpine.impl.database.AckpineDatabase_Impl.sessionTable

// The schema's history. Version 1: sessions (without its two timestamps), sessions_install_failures and
// sessions_notification_ids. Version 2: sessions.last_launch_timestamp; uris, installer types, package
// names, names, progress, uninstaller types, uninstall failures, install modes (without dont_kill_app) and
// name_values. Version 3: sessions.last_commit_timestamp; confirmation launches, last install timestamps,
// native session ids, preapproval and install constraints (without commit_attempts_count). Version 4:
// dont_kill_app, commit_attempts_count; plugins, package sources and update ownership.

object FirstMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite refuses to add a NOT NULL column without a default, and DEFAULT 0 gives each
        // existing session a timestamp of 0.
        db.execSQL("ALTER TABLE `sessions` ADD COLUMN `last_launch_timestamp` INTEGER NOT NULL DEFAULT 0")
        createTables(
            db, "sessions_install_uris", "sessions_installer_types", "sessions_package_names", "sessions_names",
            "sessions_progress", "sessions_uninstaller_types", "sessions_uninstall_failures", "name_values"
        )
        // Built from sessionTable rather than createTable because the current definition already
        // has dont_kill_app. ThirdMigration adds that column, and its ALTER would fail on a
        // duplicate column if the table were taken whole here.
        db.execSQL(sessionTable("sessions_install_modes", "`install_mode` TEXT NOT NULL"))
        // A fresh database creates the same index, so both reach the same schema.
        db.execSQL(sessionIdIndex("sessions_install_uris"))
    }
}

object SecondMigration : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `sessions` ADD COLUMN `last_commit_timestamp` INTEGER NOT NULL DEFAULT 0")
        createTables(
            db, "sessions_confirmation_launches", "sessions_last_install_timestamps",
            "sessions_native_session_ids", "sessions_install_preapproval"
        )
        // commit_attempts_count is left out for the same reason: ThirdMigration adds it with
        // ALTER.
        db.execSQL(
            sessionTable(
                "sessions_install_constraints", "`is_app_not_foreground_required` INTEGER NOT NULL, " +
                    "`is_app_not_interacting_required` INTEGER NOT NULL, `is_app_not_top_visible_required` INTEGER NOT NULL, " +
                    "`is_device_idle_required` INTEGER NOT NULL, `is_not_in_call_required` INTEGER NOT NULL, " +
                    "`timeout_millis` INTEGER NOT NULL, `timeout_strategy` BLOB NOT NULL"
            )
        )
    }
}

object ThirdMigration : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `sessions_install_modes` ADD COLUMN `dont_kill_app` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `sessions_install_constraints` ADD COLUMN `commit_attempts_count` INTEGER NOT NULL DEFAULT 0")
        createTables(db, "sessions_plugins", "sessions_package_sources", "sessions_update_ownership")
        // Matches the plugins index a fresh database gets.
        db.execSQL(sessionIdIndex("sessions_plugins"))
    }
}

/**
 * Runs each named table's current CREATE statement; a name absent from AckpineDatabase_Impl's map
 * yields null instead of a statement.
 */
private fun createTables(db: SupportSQLiteDatabase, vararg tables: String) {
    for (table in tables) {
        db.execSQL(createTable(table))
    }
}
