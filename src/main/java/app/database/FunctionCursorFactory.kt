/*
 * Lets a callable held object serve as a SQLiteDatabase.CursorFactory. All four framework
 * arguments pass straight through, and the result is cast to Cursor, so any other return type
 * throws ClassCastException.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

class FunctionCursorFactory(
    private val cursorFactory: FrameworkSQLiteDatabase.a,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor = cursorFactory.invoke(db, masterQuery, editTable, query) as Cursor
}
