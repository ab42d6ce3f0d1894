/*
 * Supplies SQLite open helpers built with the context held here, copying only the file name and
 * open callback from the configuration Room passes in.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/** Opens the database file through the framework's SQLite, in the given context. */
class DatabaseOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    /**
     * Any other setting of the incoming configuration is left at the builder's default.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name)
                .callback(configuration.callback)
                .build()
        )
}
