/*
 * Stores and reads deep-link UTM rows in the deepLinkUTM table through Room, with hand-written SQL
 * and cursor mapping. The init block builds two reusable pieces on the shared RoomDatabase: an
 * insertion adapter that binds an entity's seven columns, and a shared DELETE statement used for
 * expiry. Every method suspends through CoroutinesRoom.execute. The three writers run their
 * statement inside an explicit transaction, while getItem binds its query first and maps the
 * cursor inside the callable. deleteUTMIds and getItem build their IN list on each call, with one
 * placeholder per id.
 */
package com.zalvator.data.data.local.deeplink

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

@Suppress(
        "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST",
        "LocalVariableName", "REDUNDANT_PROJECTION"
)
public class DeepLinkUTMDao_Impl(
    __db: RoomDatabase
) : DeepLinkUTMDao {
  private val __db: RoomDatabase

  /**
   * Reused for every insert; its SQL and bind order must match the seven-column layout read back
   * in getItem.
   */
  private val __insertionAdapterOfDeepLinkProductUTMEntity: EntityInsertionAdapter<DeepLinkProductUTMEntity>
  /**
   * A single prepared statement shared across calls; it must be taken with acquire and handed back
   * with release.
   */
  private val __preparedStmtOfDeleteExpireUTM: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfDeepLinkProductUTMEntity = object :
        EntityInsertionAdapter<DeepLinkProductUTMEntity>(__db) {
      // OR REPLACE makes a row that conflicts with an existing one on a unique constraint
      // overwrite it instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `deepLinkUTM` (`productId`,`source`,`medium`,`content`,`term`,`campaign`,`timeStamp`) VALUES (?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: DeepLinkProductUTMEntity) {
        // bindString needs a non-null value, so each nullable column goes to bindNull instead;
        // placeholder indices 1 to 7 follow the column order in the INSERT.
        if (entity.productId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.productId)
        }
        if (entity.source == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.source)
        }
        if (entity.medium == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.medium)
        }
        if (entity.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.content)
        }
        if (entity.term == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.term)
        }
        if (entity.campaign == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.campaign)
        }
        // timeStamp is a non-null Long, so it is always bound directly, with no null branch.
        statement.bindLong(7, entity.timeStamp)
      }
    }
    this.__preparedStmtOfDeleteExpireUTM = object : SharedSQLiteStatement(__db) {
      // The comparison is strict: with 1000 bound, a row stamped 999 is removed and one stamped
      // 1000 stays.
      public override fun createQuery(): String = "DELETE FROM deepLinkUTM WHERE timeStamp < ?"
    }
  }

  /**
   * The true flag asks CoroutinesRoom for a transactional context, and the body also opens its own
   * transaction around the insert.
   */
  public override suspend fun insertUTM(item: DeepLinkProductUTMEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back instead of committing it.
        __db.beginTransaction()
        try {
          __insertionAdapterOfDeepLinkProductUTMEntity.insert(item)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun deleteExpireUTM(expireTimeStamp: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The cutoff is bound before the transaction opens, on the acquired shared statement.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExpireUTM.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, expireTimeStamp)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          // Release sits in finally so the shared statement goes back even when the delete throws.
          __preparedStmtOfDeleteExpireUTM.release(_stmt)
        }
      }
    })
  }

  /**
   * Ids, including null ones, are matched against productId and every matching row is deleted in
   * one statement.
   */
  public override suspend fun deleteUTMIds(ids: List<String?>) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM deepLinkUTM WHERE productId IN (")
        val _inputSize: Int = ids.size
        // The placeholder count changes with the list size, so a fresh statement is compiled here
        // rather than a shared one. For three ids the SQL becomes DELETE FROM deepLinkUTM WHERE
        // productId IN (?,?,?), bound at indices 1 to 3.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: String? in ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindString(_argIndex, _item)
          }
          _argIndex++
        }
        // Same commit-or-roll-back pattern as insertUTM: only a delete that finishes sets the
        // transaction successful.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every row whose productId is in the list, as a new list. The shown code never returns
   * null, and it returns an empty list when nothing matches.
   */
  public override suspend fun getItem(productId: List<String?>): List<DeepLinkProductUTMEntity>?
      {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM deepLinkUTM WHERE productId IN (")
    val _inputSize: Int = productId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One binding slot per id; acquire sizes the pooled query to this count.
    val _argCount: Int = 0 + productId.size
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String? in productId) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // False means no transaction for this read; the CancellationSignal lets the query be cancelled
    // along with the coroutine.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object :
        Callable<List<DeepLinkProductUTMEntity>?> {
      public override fun call(): List<DeepLinkProductUTMEntity>? {
        // Column indices are looked up once before the loop; getColumnIndexOrThrow throws if
        // SELECT * lacks one of the seven names.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_cursor, "productId")
          val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
          val _cursorIndexOfMedium: Int = getColumnIndexOrThrow(_cursor, "medium")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfTerm: Int = getColumnIndexOrThrow(_cursor, "term")
          val _cursorIndexOfCampaign: Int = getColumnIndexOrThrow(_cursor, "campaign")
          val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_cursor, "timeStamp")
          val _result: MutableList<DeepLinkProductUTMEntity> = mutableListOf<DeepLinkProductUTMEntity>()
          while (_cursor.moveToNext()) {
            val _item: DeepLinkProductUTMEntity
            val _tmpProductId: String?
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId)
            }
            val _tmpSource: String?
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource)
            }
            val _tmpMedium: String?
            if (_cursor.isNull(_cursorIndexOfMedium)) {
              _tmpMedium = null
            } else {
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpTerm: String?
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm)
            }
            val _tmpCampaign: String?
            if (_cursor.isNull(_cursorIndexOfCampaign)) {
              _tmpCampaign = null
            } else {
              _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            // The !! makes a row with a null productId throw, so stored rows are expected to carry
            // one.
            _item = DeepLinkProductUTMEntity(_tmpProductId!!,_tmpSource,_tmpMedium,_tmpContent,_tmpTerm,_tmpCampaign,_tmpTimeStamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Closing the cursor and releasing the pooled query in finally frees both whether
          // mapping succeeds or throws.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Every column maps to String or Long, so Room needs no type converters here.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
