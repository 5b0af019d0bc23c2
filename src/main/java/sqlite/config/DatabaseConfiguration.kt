/*
 * Immutable holder of the values createSqliteOpenHelper passes to the framework helper;
 * databaseName may be null.
 */
package sqlite.config

import android.content.Context
import database.OpenHelperCallback

class DatabaseConfiguration(
    @JvmField val context: Context,
    @JvmField val databaseName: String?,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val multiInstanceEnabled: Boolean,
    @JvmField val allowDataLoss: Boolean
)
