/*
 * Stores group channels in one SQLite table keyed by channel URL, keeping the whole channel as a
 * serialized blob beside separate columns used for filtering and sorting. Writes go through
 * toContentValues, which flattens a channel into those columns. Reads go through cursorToEntity,
 * which rebuilds the channel from the blob and restores its message chunk from the three
 * sync-range columns. fetchFromQuery turns a GroupChannelListQuery into a WHERE clause plus an
 * ORDER BY from orderByClause, then pages through rows until the query's limit is met and returns
 * the offset to resume from. Batch deletes and upserts each run inside one writer transaction, and
 * fetchAll and fetchFromQuery read through the reader database.
 */
package com.sendbird.android

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Pair
import com.sendbird.android.GroupChannelDaoImpl.Companion.CHANNEL_TABLE
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_CHANNEL_NAME
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_CHANNEL_URL
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_CREATED_AT
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_CUSTOM_TYPE
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_HAS_LAST_MESSAGE
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_IS_BROADCAST
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_IS_FROZEN
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_IS_PUBLIC
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_IS_SUPER
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_LAST_MESSAGE_TS
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_LATEST_SYNC_TS
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_MEMBER_COUNT
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_MEMBER_STATE
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_OLDEST_SYNC_TS
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_PREV_SYNC_DONE
import com.sendbird.android.GroupChannelDaoImpl.Companion.KEY_SERIALIZED
import com.sendbird.android.db.GroupChannelDao
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag

/**
 * Maps a list order to an ORDER BY fragment. The column follows the order type and the direction
 * is the name of the order's channelSortOrder. Any order not listed falls back to last_message_ts,
 * the same as LATEST_LAST_MESSAGE.
 */
private fun orderByClause(order: GroupChannelListQuery.Order): String {
    val sort = order.channelSortOrder
    return when (order) {
        GroupChannelListQuery.Order.CHRONOLOGICAL -> "created_at ${sort.name}"
        GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> "channel_name ${sort.name}"
        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> "last_message_ts ${sort.name}"
        else -> "last_message_ts ${sort.name}"
    }
}

/**
 * IF EXISTS lets this run even on a database where the table was never created.
 */
internal const val CHANNEL_TABLE_DROP = "DROP TABLE IF EXISTS $CHANNEL_TABLE"

// all columns of the channel table.
internal val CHANNEL_COLUMNS = arrayOf(
    KEY_CHANNEL_URL, KEY_CREATED_AT, KEY_HAS_LAST_MESSAGE,
    KEY_IS_FROZEN, KEY_IS_SUPER, KEY_IS_BROADCAST, KEY_IS_PUBLIC, KEY_CUSTOM_TYPE,
    KEY_MEMBER_COUNT, KEY_MEMBER_STATE, KEY_CHANNEL_NAME, KEY_LAST_MESSAGE_TS,
    KEY_OLDEST_SYNC_TS, KEY_LATEST_SYNC_TS, KEY_PREV_SYNC_DONE, KEY_SERIALIZED
)

// minimal columns read to rebuild a channel with its sync range.
private val SYNC_COLUMNS = arrayOf(
    KEY_OLDEST_SYNC_TS, KEY_LATEST_SYNC_TS, KEY_PREV_SYNC_DONE, KEY_SERIALIZED
)

/**
 * The writer database carries the transactions in deleteAll and upsertAll. The reader database
 * carries fetchAll and fetchFromQuery.
 */
internal class GroupChannelDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : ContentProvider<GroupChannel>(writer, reader), GroupChannelDao {

    override val tableName: String = CHANNEL_TABLE

    // Passes a null selection and null args to the base delete, so every row of the channel table
    // is removed.
    override fun clear() {
        Logger.dt(Tag.DB, ">> clear")
        delete(CHANNEL_TABLE, null, null)
    }

    // Counts rows by running a full-table query and reading the cursor's row count, and returns 0
    // when the query yields no cursor. The use block closes the cursor even on the early return.
    override fun count(): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::count()")
        query(CHANNEL_TABLE, CHANNEL_COLUMNS, null, null, null, null)?.use {
            return it.count
        }
        return 0
    }

    // Matches on the primary-key column, so at most one row goes per call. The URL is bound as an
    // argument rather than spliced into the SQL.
    override fun delete(channelUrl: String): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::delete(), channelUrl=$channelUrl")
        return delete(CHANNEL_TABLE, "$KEY_CHANNEL_URL = ?", arrayOf(channelUrl))
    }

    // Deletes each URL inside one writer transaction and sums the per-URL results. An empty list
    // returns 0 without opening a transaction.
    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        if (channelUrls.isEmpty()) return 0

        var count = 0
        try {
            writer.beginTransaction()
            for (channelUrl in channelUrls) {
                count += delete(channelUrl)
            }
            // Marking success before endTransaction commits the deletes. If any delete throws,
            // this line is skipped and endTransaction rolls them all back.
            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }

        return count
    }

    // Reads every row using only the sync columns, which are all that cursorToEntity reads. Rows
    // whose blob does not rebuild into a GroupChannel are skipped.
    override fun fetchAll(): List<GroupChannel> {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::fetchAll()")
        val list = ArrayList<GroupChannel>()

        try {
            reader.beginTransaction()
            query(CHANNEL_TABLE, SYNC_COLUMNS, null, null, null)?.use {
                // An empty table or a null cursor returns an empty list, and endTransaction in the
                // finally block still runs on these early returns.
                if (it.count == 0) return listOf()

                it.moveToFirst()
                while (!it.isAfterLast) {
                    cursorToEntity(it)?.also {
                        list.add(it)
                    }
                    it.moveToNext()
                }
            } ?: return listOf()
            reader.setTransactionSuccessful()
        } finally {
            reader.endTransaction()
        }
        return list
    }

    // Returns the channels that match the query, up to query.limit, paired with the offset just
    // past the last row read. A later call that passes that offset as startIndex resumes where
    // this one stopped.
    override fun fetchFromQuery(
        query: GroupChannelListQuery,
        startIndex: Int
    ): Pair<Int, List<GroupChannel>> {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::fetchFromQuery()")

        var offset = startIndex
        val list = ArrayList<GroupChannel>()

        val queryBuilder = SQLiteQueryBuilder().apply {
            tables = CHANNEL_TABLE

            // This always-true clause is appended first so that every later filter can begin with
            // " AND ", whichever filters are set.
            appendWhere("$KEY_CHANNEL_URL IS NOT NULL")
            // Empty channels are excluded through the has_last_message flag that toContentValues
            // writes.
            if (!query.isIncludeEmpty) {
                appendWhere(" AND ")
                appendWhere("$KEY_HAS_LAST_MESSAGE = 1")
            }
            if (!query.isIncludeFrozen) {
                appendWhere(" AND ")
                appendWhere("$KEY_IS_FROZEN = 0")
            }

            // NONSUPER_CHANNEL_ONLY excludes both super and broadcast rows, while
            // SUPER_CHANNEL_ONLY and BROADCAST_CHANNEL_ONLY each test a single flag. Any other
            // value adds nothing.
            query.superChannelFilter?.also {
                when (it) {
                    GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("$KEY_IS_SUPER = 1")
                    }
                    GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("$KEY_IS_SUPER = 0")
                        appendWhere(" AND ")
                        appendWhere("$KEY_IS_BROADCAST = 0")
                    }
                    GroupChannelListQuery.SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("$KEY_IS_BROADCAST = 1")
                    }
                    else -> {
                    }
                }
            }

            // PRIVATE and PUBLIC test the is_public flag, and any other value leaves visibility
            // unfiltered.
            query.publicChannelFilter?.also {
                when (it) {
                    GroupChannelListQuery.PublicChannelFilter.PRIVATE -> {
                        appendWhere(" AND ")
                        appendWhere("$KEY_IS_PUBLIC = 0")
                    }
                    GroupChannelListQuery.PublicChannelFilter.PUBLIC -> {
                        appendWhere(" AND ")
                        appendWhere("$KEY_IS_PUBLIC = 1")
                    }
                    else -> {
                    }
                }
            }

            // appendWhereEscapeString quotes the text as an SQL string literal, and the trailing %
            // makes a prefix match. For example, a filter of "abc" gives custom_type LIKE 'abc%'.
            query.customTypeStartsWithFilter?.also {
                appendWhere(" AND ")
                appendWhere("$KEY_CUSTOM_TYPE LIKE ")
                appendWhereEscapeString("$it%")
            }

            query.customTypesFilter?.also {
                appendWhere(" AND ")
                appendWhere("$KEY_CUSTOM_TYPE IS NOT NULL AND $KEY_CUSTOM_TYPE IN ${toSqlList(it)}")
            }

            // SQL checks only the member count, against the number of ids given. For example,
            // three ids keep only rows with member_count = 3.
            query.userIdsExactFilter?.also {
                appendWhere(" AND ")
                appendWhere("$KEY_MEMBER_COUNT = ${it.size}")
            }

            // Wrapping the text in % on both sides matches names that contain it anywhere.
            query.channelNameContainsFilter?.also {
                appendWhere(" AND ")
                appendWhere("$KEY_CHANNEL_NAME LIKE ")
                appendWhereEscapeString("%$it%")
            }

            // Every filter other than ALL and JOINED selects rows whose state equals
            // Member.MemberState.INVITED.value.
            if (query.memberStateFilter != GroupChannelListQuery.MemberStateFilter.ALL) {
                if (query.memberStateFilter == GroupChannelListQuery.MemberStateFilter.JOINED) {
                    appendWhere(" AND ")
                    appendWhere("$KEY_MEMBER_STATE = ${Member.MemberState.JOINED.value}")
                } else {
                    appendWhere(" AND ")
                    appendWhere("$KEY_MEMBER_STATE = ${Member.MemberState.INVITED.value}")
                }
            }
        }

        // query db until reached to limit
        while (list.size < query.limit) {
            // dbSize holds the number of rows this pass returned. Zero means no rows remain past
            // offset, and that ends the outer loop.
            var dbSize = 0
            // Each pass fetches up to query.limit rows starting at offset (SQLite LIMIT offset,
            // count) under the query's order. Example with limit 10 and startIndex 0: pass one
            // reads rows 0 to 9, 7 pass belongsTo, and offset becomes 10. Pass two reads from row
            // 10 and stops once 3 more are accepted, say at row 13, so the result is (14, 10
            // channels).
            queryBuilder.query(
                reader,
                SYNC_COLUMNS,
                null,
                null,
                null,
                null,
                orderByClause(query.order),
                "$offset, ${query.limit}"
            )?.use {
                dbSize = it.count
                if (dbSize == 0) return@use
                it.moveToFirst()
                // Stops partway through the cursor once the list is full. That way offset counts
                // only the rows actually consumed, and the unread rows are picked up by the next
                // call.
                while (!it.isAfterLast && list.size < query.limit) {
                    cursorToEntity(it)?.also { channel ->
                        if (query.belongsTo(channel)) {
                            list.add(channel)
                        }
                    }
                    // Advances for every row read, whether it rebuilt into a channel or not.
                    offset++
                    it.moveToNext()
                }
            }

            Logger.dt(
                Tag.DB,
                "++ total fetched count=$dbSize, hasNext=${dbSize != 0}, " +
                        "fetched channel size=${list.size}"
            )
            // A pass with no rows means the table is exhausted, so the returned list may be
            // shorter than the limit.
            if (dbSize == 0) break
        }

        return Pair(offset, list)
    }

    // channel_url is the primary key, so the first row is the only possible match. Returns null
    // when no row matches, when the cursor is null, or when the blob does not rebuild into a
    // GroupChannel.
    override fun get(channelUrl: String): GroupChannel? {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::get(), channelUrl=$channelUrl")
        query(
            CHANNEL_TABLE,
            SYNC_COLUMNS,
            "$KEY_CHANNEL_URL = ?",
            arrayOf(channelUrl),
            null
        )?.use {
            if (it.moveToFirst()) {
                return cursorToEntity(it)
            }
        }
        return null
    }

    // Takes the single first row under orderByClause(order), with the limit of one applied in SQL,
    // so which end counts as latest depends on the order's sort direction. An empty table gives
    // null.
    override fun getLatestChannel(order: GroupChannelListQuery.Order): GroupChannel? {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::getLatestChannel(). order: $order")
        query(
            CHANNEL_TABLE,
            SYNC_COLUMNS,
            null,
            null,
            orderByClause(order),
            "1"
        )?.use {
            if (it.count == 0) return null

            it.moveToFirst()
            return cursorToEntity(it)
        }
        return null
    }

    // Rewrites the row whose channel_url equals channel.url with every column from
    // toContentValues, and returns the base update's result unchanged.
    override fun update(channel: GroupChannel): Long {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::update() [${channel.url}]")
        return super.update(
            CHANNEL_TABLE,
            toContentValues(channel),
            "$KEY_CHANNEL_URL = ?",
            arrayOf(channel.url)
        )
    }

    // Writes every column from toContentValues through the base upsert and returns its result as
    // is.
    override fun upsert(channel: GroupChannel): Long {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::upsert() [${channel.url}]")
        return super.upsert(CHANNEL_TABLE, toContentValues(channel))
    }

    // Returns false only for an empty collection, and otherwise returns true after the transaction
    // ends, whatever each upsert returned. All upserts commit together, or none do if one throws.
    override fun upsertAll(channels: Collection<GroupChannel>): Boolean {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        if (channels.isEmpty()) return false
        writer.beginTransaction()
        try {
            channels
                .filterNotNull()
                .forEach { upsert(it) }

            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }

        return true
    }

    // Rebuilds the channel from the serialized blob. If the blob does not yield a GroupChannel the
    // result is null, and the sync columns are still read but not applied.
    override fun cursorToEntity(cursor: Cursor): GroupChannel? {
        val channel =
            BaseChannel.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndex(KEY_SERIALIZED))) as? GroupChannel
        val oldestSyncTs = cursor.getLong(cursor.getColumnIndex(KEY_OLDEST_SYNC_TS))
        // toContentValues writes 0 when a channel has no message chunk, so a value of 0 or less
        // means no chunk was stored and none is restored.
        if (oldestSyncTs > 0L) {
            val latest = cursor.getLong(cursor.getColumnIndex(KEY_LATEST_SYNC_TS))
            val prevSyncDone = cursor.getInt(cursor.getColumnIndex(KEY_PREV_SYNC_DONE)) == 1

            channel?.setMessageChunk(MessageChunk(oldestSyncTs, latest, prevSyncDone))
        }

        // Every channel read from the table is flagged dirty before it is returned.
        channel?.isDirty = true
        return channel
    }

    // Flattens a channel into one row: booleans become 1 or 0, the whole channel goes into
    // serialized_data, and the three sync columns mirror its message chunk.
    override fun toContentValues(entity: GroupChannel): ContentValues {
        return ContentValues().apply {
            put(KEY_CHANNEL_URL, entity.url)
            put(KEY_CREATED_AT, entity.createdAt)
            // This flag backs the isIncludeEmpty filter in fetchFromQuery.
            put(KEY_HAS_LAST_MESSAGE, if (entity.lastMessage != null) 1 else 0)
            put(KEY_IS_FROZEN, if (entity.isFrozen) 1 else 0)
            put(KEY_IS_SUPER, if (entity.isSuper) 1 else 0)
            put(KEY_IS_BROADCAST, if (entity.isBroadcast) 1 else 0)
            put(KEY_IS_PUBLIC, if (entity.isPublic) 1 else 0)
            put(KEY_CUSTOM_TYPE, entity.customType)
            put(KEY_MEMBER_COUNT, entity.memberCount)
            put(KEY_MEMBER_STATE, entity.myMemberState.value)
            put(KEY_CHANNEL_NAME, entity.name)
            // Falls back to the creation time so that channels with no last message still sort
            // under LATEST_LAST_MESSAGE. For example, a channel created at 1000 with no messages
            // stores 1000.
            put(KEY_LAST_MESSAGE_TS, entity.lastMessage?.createdAt ?: entity.createdAt)
            put(KEY_SERIALIZED, entity.serialize())

            // A missing chunk is stored as oldest 0, latest 0 and prev-done 0, which
            // cursorToEntity reads as no chunk.
            put(KEY_OLDEST_SYNC_TS, entity.messageChunk?.oldestTs ?: 0L)
            put(KEY_LATEST_SYNC_TS, entity.messageChunk?.latestTs ?: 0L)
            put(KEY_PREV_SYNC_DONE, if (entity.messageChunk?.prevSyncDone == true) 1 else 0)
        }
    }

    // These column names are shared by the schema, CHANNEL_COLUMNS, SYNC_COLUMNS and every query,
    // so renaming one changes the stored column name everywhere.
    companion object {
        const val CHANNEL_TABLE = "sendbird_channel_table"
        const val KEY_CHANNEL_URL = "channel_url"
        const val KEY_CREATED_AT = "created_at"
        const val KEY_HAS_LAST_MESSAGE = "has_last_message"
        const val KEY_IS_FROZEN = "is_frozen"
        const val KEY_IS_SUPER = "is_super"
        const val KEY_IS_BROADCAST = "is_broadcast"
        const val KEY_IS_PUBLIC = "is_public"
        const val KEY_CUSTOM_TYPE = "custom_type"
        const val KEY_MEMBER_COUNT = "member_count"
        const val KEY_MEMBER_STATE = "member_state"
        const val KEY_CHANNEL_NAME = "channel_name"
        const val KEY_LAST_MESSAGE_TS = "last_message_ts"
        const val KEY_OLDEST_SYNC_TS = "synced_range_oldest"
        const val KEY_LATEST_SYNC_TS = "synced_range_latest"
        const val KEY_PREV_SYNC_DONE = "synced_range_prev_done"
        const val KEY_SERIALIZED = "serialized_data"

        /**
         * channel_url is the primary key, so the table holds at most one row per channel. The flag
         * columns and synced_range_prev_done default to 0, while synced_range_oldest and
         * synced_range_latest have no default.
         */
        const val CHANNEL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS $CHANNEL_TABLE (" +
                KEY_CHANNEL_URL + " TEXT PRIMARY KEY, " +
                KEY_CREATED_AT + " INTEGER, " +
                KEY_HAS_LAST_MESSAGE + " INTEGER DEFAULT 0, " +
                KEY_IS_FROZEN + " INTEGER DEFAULT 0, " +
                KEY_IS_SUPER + " INTEGER DEFAULT 0, " +
                KEY_IS_BROADCAST + " INTEGER DEFAULT 0, " +
                KEY_IS_PUBLIC + " INTEGER DEFAULT 0, " +
                KEY_CUSTOM_TYPE + " TEXT, " +
                KEY_MEMBER_COUNT + " INTEGER, " +
                KEY_MEMBER_STATE + " TEXT, " +
                KEY_CHANNEL_NAME + " TEXT, " +
                KEY_LAST_MESSAGE_TS + " INTEGER, " +
                KEY_OLDEST_SYNC_TS + " INTEGER, " +
                KEY_LATEST_SYNC_TS + " INTEGER, " +
                KEY_PREV_SYNC_DONE + " INTEGER DEFAULT 0, " +
                KEY_SERIALIZED + " BLOB" +
                ')'
    }
}
