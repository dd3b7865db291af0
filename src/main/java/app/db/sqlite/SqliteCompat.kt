/*
 * Stubs for SupportSQLiteDatabase: isEnabled always returns false, and execSql always throws
 * UnsupportedOperationException.
 */
package app.db.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.isEnabled(): Boolean = false

fun SupportSQLiteDatabase.execSql(sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?): Unit = throw UnsupportedOperationException()
