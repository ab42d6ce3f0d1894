/*
 * Keeps the current schema as an ordered map from table name to CREATE statement and drives every
 * schema job from it. That covers creating all tables and indexes on a new file, dropping them in
 * reverse, checking each table's column names after open, registering the tables with the
 * invalidation tracker, and clearing them. The static helpers build the two table shapes: one row
 * per session keyed by session_id, or numbered rows with their own id. Migrations reuse these
 * helpers and take whole statements from the map. Changing a statement here therefore also changes
 * what those migrations create.
 */
package ru.solrudev.ackpine.impl.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What Room's code generator would write for AckpineDatabase, written by hand: the schema at VERSION. */
public final class AckpineDatabase_Impl extends AckpineDatabase {
    /**
     * RoomOpenHelper compares this with the file's user_version to choose between create, migrate
     * and plain open; it must equal the end version of the last Migration, 3 to 4.
     */
    public static final int VERSION = 4;
    /**
     * Passed as both the identity and the legacy hash and written into room_master_table on
     * create; RoomOpenHelper checks a stored hash against it when opening an existing file.
     */
    private static final String IDENTITY_HASH = "6f1d2c0e9a8b4f7e8d3c2b1a0f9e8d7c";
    /**
     * Picks column names out of a CREATE statement: a backticked word followed by a space and a
     * type. From `session_id` TEXT NOT NULL it takes session_id, while FOREIGN KEY(`session_id`)
     * and PRIMARY KEY(`id`) are skipped because a parenthesis, not a type, follows the name.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (?:TEXT|INTEGER|BLOB)");

    /** Each table's current CREATE statement, the sessions table first. */
    private static final Map<String, String> TABLES = new LinkedHashMap<>();

    static {
        // sessions goes in first because every other table except name_values references it;
        // insertion order is creation order, and dropAllTables walks it backwards.
        TABLES.put("sessions", "CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, "
                + "`state` TEXT NOT NULL, `confirmation` TEXT NOT NULL, `notification_title` BLOB NOT NULL, "
                + "`notification_text` BLOB NOT NULL, `notification_icon` BLOB NOT NULL, "
                + "`require_user_action` INTEGER NOT NULL, `last_launch_timestamp` INTEGER NOT NULL DEFAULT 0, "
                + "`last_commit_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The DEFAULT 0 clauses match the ones the migrations' ALTER statements add, so migrated
        // and fresh files report the same defaults.
        addSessionTable("sessions_install_modes", "`install_mode` TEXT NOT NULL, `dont_kill_app` INTEGER NOT NULL DEFAULT 0");
        addSessionTable("sessions_install_preapproval", "`package_name` TEXT NOT NULL, `label` TEXT NOT NULL, "
                + "`locale` TEXT NOT NULL, `icon` TEXT NOT NULL, `fallback_to_on_demand_approval` INTEGER NOT NULL, "
                + "`is_preapproved` INTEGER NOT NULL DEFAULT 0");
        addSessionTable("sessions_install_constraints", "`is_app_not_foreground_required` INTEGER NOT NULL, "
                + "`is_app_not_interacting_required` INTEGER NOT NULL, `is_app_not_top_visible_required` INTEGER NOT NULL, "
                + "`is_device_idle_required` INTEGER NOT NULL, `is_not_in_call_required` INTEGER NOT NULL, "
                + "`timeout_millis` INTEGER NOT NULL, `timeout_strategy` BLOB NOT NULL, "
                + "`commit_attempts_count` INTEGER NOT NULL DEFAULT 0");
        // Numbered tables hold several rows per session, each with its own autoincrement id, so
        // session_id is not their key and gets a separate index.
        addNumberedTable("sessions_install_uris", "`uri` TEXT NOT NULL");
        addNumberedTable("sessions_plugins", "`plugin_class_name` TEXT NOT NULL");
        // Unlike most columns this one lacks NOT NULL, as does last_update_timestamp in the next
        // table, so a row can hold a null value.
        addSessionTable("sessions_confirmation_launches", "`was_confirmation_launched` INTEGER");
        addSessionTable("sessions_last_install_timestamps", "`last_update_timestamp` INTEGER");
        addSessionTable("sessions_notification_ids", "`notification_id` INTEGER NOT NULL");
        addSessionTable("sessions_names", "`name` TEXT NOT NULL");
        addSessionTable("sessions_native_session_ids", "`native_session_id` INTEGER NOT NULL");
        addSessionTable("sessions_package_sources", "`package_source` INTEGER NOT NULL");
        addSessionTable("sessions_install_failures", "`failure` BLOB NOT NULL");
        addSessionTable("sessions_installer_types", "`installer_type` TEXT NOT NULL");
        addSessionTable("sessions_package_names", "`package_name` TEXT NOT NULL");
        addSessionTable("sessions_update_ownership", "`request_update_ownership` INTEGER NOT NULL");
        addSessionTable("sessions_progress", "`progress` INTEGER NOT NULL DEFAULT 0, `max` INTEGER NOT NULL DEFAULT 100");
        addSessionTable("sessions_uninstaller_types", "`uninstaller_type` TEXT NOT NULL");
        addSessionTable("sessions_uninstall_failures", "`failure` BLOB NOT NULL");
        // name_values has no foreign key; name is its key, which lets DaoStatement's INSERT OR
        // REPLACE overwrite the value stored under a name.
        TABLES.put("name_values", "CREATE TABLE IF NOT EXISTS `name_values` (`name` TEXT NOT NULL, "
                + "`value` INTEGER NOT NULL, PRIMARY KEY(`name`))");
    }

    /**
     * With session_id as primary key each session has at most one row here, and deleting or
     * changing its sessions row cascades to it.
     */
    private static void addSessionTable(String table, String columns) {
        TABLES.put(table, sessionTable(table, columns));
    }

    private static void addNumberedTable(String table, String columns) {
        TABLES.put(table, "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`session_id` TEXT NOT NULL, " + columns + ", FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) "
                + "ON UPDATE CASCADE ON DELETE CASCADE)");
    }

    /** A table of one row per session, keyed by session_id, with the given column definitions. */
    public static String sessionTable(String table, String columns) {
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (`session_id` TEXT NOT NULL, " + columns
                + ", PRIMARY KEY(`session_id`), FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) "
                + "ON UPDATE CASCADE ON DELETE CASCADE)";
    }

    /** The index on a numbered table's session_id. */
    public static String sessionIdIndex(String table) {
        // The index name depends only on the table, so createAllTables and a migration produce the
        // same one and the schemas compare equal.
        return "CREATE INDEX IF NOT EXISTS `index_" + table + "_session_id` ON `" + table + "` (`session_id`)";
    }

    /** The current CREATE statement of a table, for migrations that add it whole. */
    public static String createTable(String table) {
        // Returns null for a name that is not in the map.
        return TABLES.get(table);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper sits between SQLite's open and this delegate; it picks create, migrate or
        // plain open from VERSION and calls the methods below.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Tables first in map order, then the two session_id indexes, then Room's
                // bookkeeping table holding the identity hash in the row with id 42.
                for (String create : TABLES.values()) {
                    db.execSQL(create);
                }
                db.execSQL(sessionIdIndex("sessions_install_uris"));
                db.execSQL(sessionIdIndex("sessions_plugins"));
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Walking backwards drops every table that references sessions before sessions
                // itself, which goes last.
                List<String> tables = new ArrayList<>(TABLES.keySet());
                for (int index = tables.size() - 1; index >= 0; index--) {
                    db.execSQL("DROP TABLE IF EXISTS `" + tables.get(index) + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback roomCallback : mCallbacks) {
                        roomCallback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                // Each callback registered with the builder runs on every open, after the tracker
                // is set up. Per-connection settings such as SQLite's foreign_keys, which starts
                // off for each new connection, are applied there.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback roomCallback : mCallbacks) {
                        roomCallback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Only column names are compared, not types, NOT NULL or defaults. A table missing
                // from the file yields an empty found set and fails. For example, a
                // sessions_install_modes left at version 3 would show dont_kill_app in expected
                // but not in found.
                for (Map.Entry<String, String> table : TABLES.entrySet()) {
                    Set<String> expected = new HashSet<>();
                    Matcher column = COLUMN.matcher(table.getValue());
                    while (column.find()) {
                        expected.add(column.group(1));
                    }
                    Set<String> found = new HashSet<>();
                    try (Cursor cursor = db.query("PRAGMA table_info(`" + table.getKey() + "`)")) {
                        while (cursor.moveToNext()) {
                            found.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                        }
                    }
                    // Stops at the first table that differs, and the message names that table and
                    // both sets.
                    if (!found.equals(expected)) {
                        return new RoomOpenHelper.ValidationResult(false,
                                table.getKey() + ". Expected columns " + expected + ", found " + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Hands the RoomOpenHelper to SQLite as the open callback, under the builder's file name,
        // through whichever factory the builder holds, such as DatabaseOpenHelperFactory.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Every table in the map is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES.keySet().toArray(new String[0]));
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign key checks wait until commit, so deleting in map order, with sessions before
            // its child tables, cannot trip a constraint midway.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES.keySet()) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint moves the write-ahead log back into the main file before VACUUM
            // compacts it. Both run after endTransaction because VACUUM cannot run inside a
            // transaction, which is also why it is skipped while an outer transaction is still
            // open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
