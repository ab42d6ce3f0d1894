package app.resources

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Kind 0 stores a value by name, replacing one stored before; any other kind deletes it. */
class DaoStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO name_values(name, value) VALUES (?, ?)"
        else -> "DELETE FROM name_values WHERE name = ?"
    }
}
