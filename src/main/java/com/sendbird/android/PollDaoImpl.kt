/*
 * Stores polls in a local SQLite table, keeping each poll's full serialized form in a blob next to
 * columns used for filtering. Reads go through find(), which rebuilds the Poll from that blob.
 * Writes go through upsert(), which inserts first and, on failure, merges with the stored row
 * inside a transaction. delete() only sets a deleted flag, while clear() removes the rows.
 */
package com.sendbird.android

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.sendbird.android.db.PollDao
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag

internal class PollDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    ContentProvider<Poll>(writer, reader),
    PollDao {

    companion object {
        /**
         * poll_id is the primary key, so inserting a poll that is already stored makes
         * insertOrThrow throw; deleted holds 0 or 1 and drives soft deletion.
         */
        internal const val POLL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS sendbird_poll_table" +
            " (poll_id INTEGER PRIMARY KEY," +
            " title TEXT," +
            " created_at INTEGER DEFAULT 0," +
            " updated_at INTEGER DEFAULT 0," +
            " deleted INTEGER DEFAULT 0," +
            " serialized_data BLOB" +
            ")"

        internal const val POLL_TABLE_DROP = "DROP TABLE IF EXISTS sendbird_poll_table;"
        private val ALL_COLUMNS = arrayOf("poll_id", "title", "created_at", "updated_at", "deleted", "serialized_data")
        /**
         * Only the columns needed to rebuild a Poll; cursorToEntity reads serialized_data from
         * this projection.
         */
        private val SUMMARY_COLUMNS = arrayOf("poll_id", "title", "serialized_data")
    }

    override fun get(pollId: Long): Poll? {
        return find(pollId, false)
    }

    /**
     * Tries a plain insert and returns the given poll; any SQLException from the insert, such as a
     * poll_id conflict, falls through to the merge path.
     */
    override fun upsert(poll: Poll): Poll {
        Logger.dt(Tag.DB, ">> PollDaoImpl::upsert(): $poll")
        try {
            super.insertOrThrow(
                tableName,
                toContentValues(poll)
            )
            return poll
        } catch (e: SQLException) {
            Logger.dt(Tag.DB, ">> PollDaoImpl::update(): $poll")
            try {
                writer.beginTransaction()

                // Newest timestamp across the poll and its options, e.g. poll updatedAt 100 with
                // options at 120 and 90 gives 120; -1 when there are no details.
                val latestUpdatedAt = poll.details?.run {
                    Math.max(updatedAt, options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L)
                } ?: -1L

                // Searches soft-deleted rows too; if no row exists, the given poll is returned and
                // the transaction ends without being marked successful, so nothing is written.
                val existingPoll = find(poll.id, true) ?: return poll

                val mergedPoll = Poll.merge(poll, existingPoll)

                val mergedPollCv = toContentValues(mergedPoll)

                // With a known timestamp the row is updated only if its stored updated_at is not
                // newer, so an older poll (120 against a stored 150) leaves the row as it was,
                // though mergedPoll is still returned.
                if (latestUpdatedAt > 0) {
                    super.update(
                        tableName,
                        mergedPollCv,
                        "poll_id = ? AND updated_at <= ?",
                        arrayOf(poll.id.toString(), "$latestUpdatedAt")
                    )
                } else {
                    super.update(
                        tableName,
                        mergedPollCv,
                        "poll_id = ?",
                        arrayOf(poll.id.toString())
                    )
                }
                writer.setTransactionSuccessful()

                Logger.dt(Tag.DB, "mergedPoll: $mergedPoll")

                return mergedPoll
            } finally {
                writer.endTransaction()
            }
        }
    }

    /**
     * Soft delete: flags the row instead of removing it, so get() hides it while find(id, true)
     * and count(true) still see it; returns the number of rows changed.
     */
    override fun delete(pollId: Long): Int {
        Logger.dt(Tag.DB, ">> PollDaoImpl::delete() pollId=$pollId")
        return super.update(
            tableName,
            ContentValues().apply { put("deleted", "1") },
            "poll_id = ?",
            arrayOf("$pollId")
        )
    }

    /**
     * Physically removes every row, soft-deleted ones included.
     */
    override fun clear(): Int {
        Logger.dt(Tag.DB, ">> PollDaoImpl::clear()")
        return super.delete(tableName, null, null)
    }

    /**
     * Counts by running a query and reading the cursor size; without includeDeleted only rows with
     * deleted = 0 are counted.
     */
    override fun count(includeDeleted: Boolean): Int {
        Logger.dt(Tag.DB, ">> PollDaoImpl::count() includeDeleted: $includeDeleted")
        var cursor: Cursor? = null
        return try {
            cursor = super.query(
                tableName,
                ALL_COLUMNS,
                if (includeDeleted) null else "deleted = ?",
                if (includeDeleted) null else arrayOf("0"),
                null,
                null
            )
            cursor?.count ?: 0
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
    }

    override val tableName: String
        get() = "sendbird_poll_table"

    /**
     * The Poll is rebuilt only from the serialized blob; the title and timestamp columns are not
     * read back.
     */
    override fun cursorToEntity(cursor: Cursor): Poll? {
        return cursor.getBlob(cursor.getColumnIndex("serialized_data")).run {
            Poll.buildFromSerializedData(this)
        }
    }

    /**
     * Without details only poll_id and title are written, so a fresh insert of such a poll gets
     * timestamps of 0 from the column defaults and no serialized data. updated_at uses the same
     * newest-of-poll-and-options rule as upsert, whose conditional update compares against it.
     */
    override fun toContentValues(entity: Poll): ContentValues {
        return ContentValues().apply {
            put("poll_id", entity.id)
            put("title", entity.title)
            entity.details?.let { pollDetails ->
                put("serialized_data", entity.serialize())
                put("created_at", pollDetails.createdAt)
                put(
                    "updated_at", pollDetails.run {
                        Math.max(updatedAt, options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L)
                    }
                )
            }
        }
    }

    /**
     * Reads only the first matching row, which is enough since poll_id is unique; includeDeleted
     * drops the deleted = 0 filter. The cursor is closed on every path, including when the query
     * throws.
     */
    fun find(pollId: Long, includeDeleted: Boolean): Poll? {
        Logger.dt(Tag.DB, ">> PollDaoImpl::get(). pollId: $pollId, includeDeleted: $includeDeleted")
        val selection = if (includeDeleted) {
            "poll_id = ?"
        } else {
            "poll_id = ? AND deleted = ?"
        }
        val selectionArgs = if (includeDeleted) arrayOf("$pollId") else arrayOf("$pollId", "0")
        var cursor: Cursor? = null
        return try {
            cursor = super.query(
                tableName,
                SUMMARY_COLUMNS, selection, selectionArgs, null
            )
            if (cursor != null && cursor.count != 0) {
                cursor.moveToFirst()
                cursorToEntity(cursor)
            } else {
                null
            }
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
    }

}
