/*
 * Binds a SupportSQLiteQuery's arguments to each compiled SQLiteQuery just before the SQLiteCursor
 * is built, so the placeholders hold values when the cursor runs.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class BindingCursorFactory(
    private val query: SupportSQLiteQuery,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor {
        // The query parameter shadows the field, so this.query is the support query being bound. A
        // null SQLiteQuery throws here.
        this.query.bindTo(
            FrameworkSQLiteProgram(query!!)
        )
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
