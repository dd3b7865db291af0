/*
 * Keeps a group channel's cached message history filled by paging the message API backwards (prev)
 * and forwards (next) from the channel's current message chunk, each direction on its own
 * single-thread executor. run() loads the channel cache, then picks the directions from the chunk:
 * only prev when there is no chunk, otherwise next and/or prev, one after the other or at the same
 * time. Each page goes through loadMessages, then into channel.updateMessageChunk, and is written
 * to the channel and message caches. dispose() shuts both executors down, after which loadPrev and
 * loadNext throw. Instances order by priority, then createdAt, and are equal when their channel
 * URLs match.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Logs on every read; the paging loops read it to stop once dispose() has shut their executor
 * down.
 */
val ExecutorService.isEnabled: Boolean
    get() {
        Logger.d("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
        return !isShutdown && !isTerminated
    }

/**
 * maxLoopCount holds the prev page limit first and the next page limit second, where
 * REPEAT_UNTIL_END (-1) means no limit; fetchCount is the page size for both directions.
 */
internal class MessageSync(
    val channel: GroupChannel,
    private val maxLoopCount: Pair<Int, Int> = Pair(REPEAT_UNTIL_END, REPEAT_UNTIL_END),
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) private val fetchCount: Int = FETCH_COUNT
) : Comparable<MessageSync> {
    /**
     * Two executors let a prev load and a next load run at the same time, while tasks in one
     * direction still run one after another.
     */
    private val prevWorker = Executors.newSingleThreadExecutor()
    private val nextWorker = Executors.newSingleThreadExecutor()

    /**
     * These two values drive compareTo; prioritize() and from() change them after construction.
     */
    private val priority = AtomicInteger(DEFAULT_SYNC_PRIORITY)
    private val createdAt = AtomicLong(System.currentTimeMillis())

    /**
     * live is a volatile field with no locking. Calls from several threads see a change made by
     * dispose() at once.
     */
    @Volatile
    private var live = true
    /**
     * Unlike dispose(), the setter only flips the flag and leaves both executors running.
     */
    var isLive: Boolean
        get() = live
        set(value) {
            live = value
        }

    /**
     * Returns false only when the channel's last message has the same timestamp as the chunk's
     * latestTs, meaning the chunk already reaches the newest message; with no last message or no
     * chunk it returns true.
     */
    private fun shouldLoadNext(): Boolean {
        val lastMessage = channel.lastMessage
        if (lastMessage != null && lastMessage.createdAt == channel.messageChunk?.latestTs) {
            return false
        }
        return true
    }

    @AnyThread
    fun dispose() {
        Logger.dt(Tag.MESSAGE_SYNC, "dispose : $this")
        // A second dispose() returns here, so the executors are shut down once.
        if (!live) {
            return
        }

        live = false
        // shutdownNow interrupts a running loop, for example during Thread.sleep, and that task's
        // Future then completes with an exception.
        prevWorker.apply { if (isEnabled) shutdownNow() }
        nextWorker.apply { if (isEnabled) shutdownNow() }
    }

    companion object {
        internal const val DEFAULT_SYNC_PRIORITY = 0

        internal const val REPEAT_LIMIT_SUPER_CHANNEL = 4
        internal const val REPEAT_ONCE = 1
        internal const val REPEAT_UNTIL_END = -1

        internal const val FETCH_COUNT = 100
        /**
         * Starting from the largest timestamp lets a sync with no chunk page backwards from the
         * newest message.
         */
        internal const val STARTING_TS = Long.MAX_VALUE

        /**
         * Fetches one page around ts using the params' prev/next sizes; any failure during the
         * request or parsing is rethrown as SendBirdException, and a null result makes both paging
         * loops stop.
         */
        @WorkerThread
        private fun loadMessages(
            channel: GroupChannel, ts: Long, params: MessageListParams
        ): List<BaseMessage>? {
            Logger.dt(
                Tag.MESSAGE_SYNC,
                "loadFrom $ts, limit=(${params.previousResultSize},${params.nextResultSize})"
            )

            val messages = mutableListOf<BaseMessage>()
            try {
                // MessageTypeFilter.ALL is sent as no filter (null), and the sender IDs are copied
                // into a LinkedHashSet, which keeps their order and drops duplicates.
                val json = APIClient.getInstance().fetchMessages(
                    false,
                    channel.url,
                    0,
                    null,
                    ts,
                    params.previousResultSize,
                    params.nextResultSize,
                    params.isInclusive,
                    params.reverse,
                    (if (params.messageType === BaseChannel.MessageTypeFilter.ALL) null else params.messageType)?.value(),
                    params.customTypes,
                    if (params.senderUserIds == null) null else LinkedHashSet(params.senderUserIds),
                    params.showSubchannelMessagesOnly,
                    params.messagePayloadFilter,
                    params.replyTypeFilter,
                    false
                ).asJsonObject ?: return null
                val messagesJson = json["messages"].asJsonArray
                for (messageJson in messagesJson) {
                    // Entries that createMessage returns null for are skipped, so the list can be
                    // shorter than the page the server sent.
                    BaseMessage.createMessage(messageJson, channel.url, BaseChannel.ChannelType.GROUP)
                        ?.let { messages.add(it) }
                }
            } catch (e: Exception) {
                throw SendBirdException(e)
            }
            // Pages are upserted into the database only when the channel caches and the page is
            // not empty.
            if (channel.isCacheEnabled && messages.isNotEmpty()) {
                UpsertResultDispatcher.getInstance().dbJobExecutor.upsertMessages(messages)
            }
            return messages
        }

        /**
         * Copies the settings and the ordering state but gets new executors and live = true, so a
         * disposed sync can be replaced by one that keeps its place in the ordering.
         */
        fun from(messageSync: MessageSync) = MessageSync(
            messageSync.channel, messageSync.maxLoopCount, messageSync.fetchCount
        ).also {
            it.priority.set(messageSync.priority.get())
            it.createdAt.set(messageSync.createdAt.get())
        }
    }

    @AnyThread
    internal fun loadPrev(from: Long): Future<*> {
        if (!isLive) {
            throw SendBirdException("MessageSync is already disposed: ${channel.url}", 800100)
        }
        return prevWorker.submit {
            val chunk = channel.messageChunk
            Logger.dt(
                Tag.MESSAGE_SYNC, "loading prev with chunk: ${chunk?.range}, from: $from, prevSyncDone: ${chunk?.prevSyncDone}"
            )
            if (chunk == null || !chunk.prevSyncDone) {
                // With no chunk, only prev runs (see run()), so both limits go to prev when
                // neither is unlimited, e.g. (4, 4) gives 8; if either is -1 the first value is
                // used as is.
                val prevLoopCount = if (chunk != null) maxLoopCount.first
                else if (maxLoopCount.first != REPEAT_UNTIL_END && maxLoopCount.second != REPEAT_UNTIL_END) maxLoopCount.let { it.first + it.second }
                else maxLoopCount.first

                Logger.dt(Tag.MESSAGE_SYNC, "prevLoopCount: $prevLoopCount")

                if (chunk != null) {
                    // Skips the load when the cache already holds the whole budget, e.g. 4 loops ×
                    // 100 messages = 400 cached messages.
                    val messageListCount = UpsertResultDispatcher.getInstance().dbJobExecutor.getCount(channel)
                    if (prevLoopCount != REPEAT_UNTIL_END && messageListCount >= fetchCount * prevLoopCount) {
                        Logger.dt(
                            Tag.MESSAGE_SYNC, "prev already loaded. maxPrevLoopCount: $prevLoopCount, fetchCount: $fetchCount, cachedCount: $messageListCount"
                        )
                        return@submit
                    }
                }

                val messageListParams = MessageListParams.create(fetchCount, 0)
                var count = 0
                var timestamp = from
                while (true) {
                    Logger.dt(Tag.MESSAGE_SYNC, "loading from: $timestamp")
                    val messageList = loadMessages(channel, timestamp, messageListParams) ?: break
                    Logger.dt(Tag.MESSAGE_SYNC, "messages : ${messageList.size}")
                    // A page that reaches previousResultSize, e.g. 100 of 100, is taken to mean
                    // older messages may remain.
                    val hasPrev = MessageListParams.countMessages(
                        timestamp, messageList
                    ) >= messageListParams.previousResultSize
                    if (!channel.updateMessageChunk(MessageChunk.from(messageList, hasPrev))) {
                        Logger.dt(Tag.MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                        break
                    }
                    val hasMorePrev = channel.messageChunk?.prevSyncDone != true
                    ChannelCacheHelper.getInstance().cacheDatabase.updateChannel(channel)
                    // The next page starts at the merged chunk's oldest timestamp, or at
                    // Long.MAX_VALUE if the channel has no chunk.
                    timestamp = channel.messageChunk?.oldestTs ?: Long.MAX_VALUE
                    Logger.dt(Tag.MESSAGE_SYNC, "hasPrev: $hasMorePrev, chunk: ${channel.messageChunk}, nextStartTs: $timestamp")
                    // The prev loop stops after exactly prevLoopCount calls, since the check is
                    // ">=" after incrementing. The next loop uses the same check for
                    // nextLoopCount.
                    if (prevLoopCount != REPEAT_UNTIL_END && ++count >= prevLoopCount) {
                        break
                    }
                    // Sleeps after every page that did not hit the loop limit, even when the check
                    // below then ends the loop.
                    Thread.sleep(Connection.config.backSyncApiDelayMs)
                    // Another page is fetched only while older messages remain, the worker is not
                    // shut down, and both local caching and the channel's cache are on.
                    if (hasMorePrev && prevWorker.isEnabled && SendBird.isUsingLocalCaching() && channel.isCacheEnabled) {
                        continue
                    } else {
                        break
                    }
                }
                Logger.dt(
                    Tag.MESSAGE_SYNC, "loopCount: $count, enabled: ${prevWorker.isEnabled}"
                )
            }
        }
    }

    @AnyThread
    internal fun loadNext(from: Long): Future<*> {
        if (!isLive) {
            throw SendBirdException("MessageSync is already disposed: ${channel.url}", 800100)
        }
        // shouldLoadNext() is checked when the task runs, not when it is submitted, so it sees the
        // chunk as it is at that time.
        return nextWorker.submit {
            val shouldLoadNext = shouldLoadNext()
            Logger.dt(
                Tag.MESSAGE_SYNC, "loading next with ${channel.messageChunk?.range}, from: $from, shouldLoadNext: $shouldLoadNext"
            )
            if (!shouldLoadNext) {
                return@submit
            }

            // The next direction always uses only the second limit; run() calls loadNext only when
            // a chunk exists.
            val nextLoopCount = maxLoopCount.second
            val messageListParams = MessageListParams.create(0, fetchCount)
            var count = 0
            var timestamp = from
            while (true) {
                Logger.dt(Tag.MESSAGE_SYNC, "loading from: $timestamp")
                val messageList = loadMessages(channel, timestamp, messageListParams) ?: break
                Logger.dt(Tag.MESSAGE_SYNC, "messages : ${messageList.size}")
                val hasNext = MessageListParams.countMessages(
                    timestamp, messageList
                ) >= messageListParams.nextResultSize
                // Unlike the prev loop, the chunk is built without a hasPrev flag.
                if (!channel.updateMessageChunk(MessageChunk.from(messageList))) {
                    Logger.dt(Tag.MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                    break
                }
                val hasNextChunk = hasNext && channel.messageChunk != null
                ChannelCacheHelper.getInstance().cacheDatabase.updateChannel(channel)
                // Ends the loop if the channel lost its chunk; otherwise the next page starts at
                // the chunk's newest timestamp.
                timestamp = channel.messageChunk?.latestTs ?: break
                Logger.dt(Tag.MESSAGE_SYNC, "hasNext: $hasNextChunk, chunk: ${channel.messageChunk}, nextStartTs: $timestamp")
                if (nextLoopCount != REPEAT_UNTIL_END && ++count >= nextLoopCount) {
                    break
                }
                Thread.sleep(Connection.config.backSyncApiDelayMs)
                // Another page is fetched only while the last page was full, the worker is not
                // shut down, and both caching settings are on.
                if (hasNextChunk && nextWorker.isEnabled && SendBird.isUsingLocalCaching() && channel.isCacheEnabled) {
                    continue
                } else {
                    break
                }
            }
            Logger.dt(
                Tag.MESSAGE_SYNC, "loopCount: $count, isEnabled: ${nextWorker.isEnabled}"
            )
        }
    }

    /**
     * Priority 1 compares above the default 0; createdAt only moves forward, so a sync prioritized
     * later compares greater than one prioritized earlier.
     */
    fun prioritize() {
        priority.set(1)
        createdAt.set(Math.max(System.currentTimeMillis(), createdAt.get()))
    }

    @WorkerThread
    @Synchronized
    fun run(allowedApiCallCount: Int) {
        Logger.dt(Tag.MESSAGE_SYNC, "run : ${channel.url}. apiCallCount: $allowedApiCallCount")
        channel.loadCache()
        val chunk = channel.messageChunk
        if (chunk == null) {
            Logger.dt(Tag.MESSAGE_SYNC, "no chunk. loading only prev from $STARTING_TS")
            // get() blocks until prev paging ends and throws ExecutionException if the task failed
            // or was interrupted by dispose().
            loadPrev(STARTING_TS).get()
        } else {
            Logger.dt(Tag.MESSAGE_SYNC, "starting chunk : ${chunk.range}")
            // With a budget of one call, next runs to completion before prev starts; any other
            // value sends both at once and then waits for each.
            if (allowedApiCallCount == REPEAT_ONCE) {
                val shouldLoadNext = shouldLoadNext()
                Logger.dt(
                    Tag.MESSAGE_SYNC, "loading both one by one. shouldLoadNext: $shouldLoadNext, prevSyncDone: ${chunk.prevSyncDone}"
                )
                if (shouldLoadNext) loadNext(chunk.latestTs).get()
                // prevSyncDone is read from the chunk captured before the loads, not from the
                // chunk that loadNext may have replaced.
                if (!chunk.prevSyncDone) loadPrev(chunk.oldestTs).get()
            } else {
                val shouldLoadNext = shouldLoadNext()
                Logger.dt(Tag.MESSAGE_SYNC, "loading both simultaneously. shouldLoadNext: $shouldLoadNext")
                val loadedNext = if (shouldLoadNext) loadNext(chunk.latestTs) else null

                Logger.dt(Tag.MESSAGE_SYNC, "prevSyncDone : ${chunk.prevSyncDone}")
                val loadedPrev = if (!chunk.prevSyncDone) loadPrev(chunk.oldestTs) else null

                loadedNext?.get()
                loadedPrev?.get()
            }
        }
    }

    /**
     * Equality and hashCode use only the channel URL, so two syncs for one channel are equal
     * whatever their priority or state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MessageSync
        if (channel.url != other.channel.url) return false
        return true
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(channel.url)
    }

    override fun toString() =
        "MessageSync(channel=${channel.url}, isLive=$live, priority=$priority, createdAt=$createdAt)"

    /**
     * Higher priority compares greater; with equal priority, the later createdAt compares greater.
     */
    override fun compareTo(other: MessageSync) = let {
        val priorityComparison = it.priority.get().compareTo(other.priority.get())
        return@let if (priorityComparison == 0) {
            it.createdAt.get().compareTo(other.createdAt.get())
        } else {
            priorityComparison
        }
    }
}
