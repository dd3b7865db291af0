/*
 * Forwards database corruption to a SupportSQLiteOpenHelper.Callback. It first wraps the raw
 * SQLiteDatabase through OpenHelper.getWrappedDb with the held dbRef, so the callback receives the
 * support-library form of the database.
 */
package app.database

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class CorruptionErrorHandler(
    private val callback: SupportSQLiteOpenHelper.Callback,
    private val dbRef: FrameworkSQLiteOpenHelper.a_2,
) : DatabaseErrorHandler {
    override fun onCorruption(sqLiteDatabase: SQLiteDatabase) =
        callback.onCorruption(FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRef, sqLiteDatabase))
}
