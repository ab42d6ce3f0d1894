/*
 * Lazily builds and caches one Room session database per provider, with a custom open-helper
 * factory, three migrations, an initial callback and queries run on the given executor.
 */
package app.database

import android.content.Context
import androidx.room.Room
import ru.solrudev.ackpine.impl.database.AckpineDatabase
import app.installer.core.DelegatingExecutor

class DatabaseProvider {

    @Volatile
    private var database: AckpineDatabase? = null
    private val lock = Any()

    fun getInstance(context: Context, executor: DelegatingExecutor): AckpineDatabase {
        // The volatile read skips the lock once the database is built; the second check inside the
        // lock stops two racing threads from each building one.
        return database ?: synchronized(lock) {
            database ?: build(context, executor).also { database = it }
        }
    }

    fun build(context: Context, executor: DelegatingExecutor): AckpineDatabase =
        Room.databaseBuilder(context, AckpineDatabase::class.java, "ackpine.sessiondb")
            .openHelperFactory(DatabaseOpenHelperFactory(context))
            .addMigrations(FirstMigration, SecondMigration, ThirdMigration)
            .addCallback(InitialCallback)
            .setQueryExecutor(executor)
            .build()
}
