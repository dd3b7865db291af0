/*
 * Schedules background message syncs for group channels, with a semaphore of API call permits
 * limiting how many calls run at once. Callers queue channels with add, or push one ahead with
 * runFirst. A single consumer thread drains the priority queue: it reserves one or two permits per
 * entry, records the entry in syncWorkerMap under its channel URL and submits a MessageSyncWorker
 * to a cached pool. start rebuilds the executors and semaphore when the permit count changes, and
 * stop shuts them down and clears all pending work; nothing is scheduled unless local caching is
 * on.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import java.util.concurrent.ConcurrentHashMap
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.JvmOverloads

internal object MessageSyncManager {
    private val currentMaxApiCall = AtomicInteger(0)
    /**
     * Because of reverseOrder, take() returns the greatest MessageSync by its own ordering; 11 is
     * only the initial capacity.
     */
    private val syncQueue = PriorityBlockingQueue<MessageSync>(11, Collections.reverseOrder())
    private var syncExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Kept so runFirst can interrupt the consumer while it blocks in take() or acquire(); cleared
     * when the consumer loop exits.
     */
    private var consumerThread = AtomicReference<Thread>()
    private var workerPool = Executors.newCachedThreadPool()
    /**
     * Has zero permits until start(maxApiCall) replaces it, so runFirst's tryAcquire fails before
     * then.
     */
    private var apiCallSemaphore = Semaphore(0)
    private val consumerRunning = AtomicBoolean()
    private val syncWorkerMap = ConcurrentHashMap<String, MessageSync>()
    /**
     * A plain LinkedHashMap keyed by identifier; adding an existing identifier replaces its
     * callback.
     */
    private val lifecycleCallbacks = LinkedHashMap<String, MessageSyncLifecycleCallback>()

    // Two calls are needed when the cached chunk has not finished syncing backwards
    // and does not end at the channel's last message.
    private fun getRequiredApiCall(channel: GroupChannel): Int {
        Logger.dt(Tag.MESSAGE_SYNC, "getting required apicall for ${channel.url}")
        return when {
            // A null messageChunk makes the comparison with false fail, so a channel without a
            // chunk needs 1 call.
            channel.messageChunk?.prevSyncDone == false &&
                (channel.messageChunk?.latestTs != channel.lastMessage?.createdAt) -> {
                2
            }
            else -> 1
        }
    }

    /**
     * Registered under an identifier through addLifecycleCallback.
     */
    interface MessageSyncLifecycleCallback {
        fun started(channel: GroupChannel)
        fun finished(channel: GroupChannel, err: Exception?)
    }

    @AnyThread
    @Synchronized
    fun start(maxApiCall: Int) {
        if (!SendBird.isUsingLocalCaching()) {
            stop()
            return
        }
        Logger.dt(Tag.MESSAGE_SYNC, "start synchronizer. maxApiCall: $maxApiCall")

        // getAndSet stores the new count either way; only an unchanged count skips the rebuild.
        if (currentMaxApiCall.getAndSet(maxApiCall) == maxApiCall) {
            Logger.dt(Tag.MESSAGE_SYNC, "same number of workers")
            return
        }

        // Running syncs are queued again as fresh copies before their executors are shut down, so
        // their channels are synced again under the new pools.
        syncWorkerMap.values.forEach {
            syncQueue.offer(MessageSync.from(it))
        }
        syncExecutor.shutdownNow()
        workerPool.shutdownNow()
        syncWorkerMap.clear()

        val newMax = currentMaxApiCall.get()

        // A count of zero or less shuts the manager down instead of building executors.
        if (newMax <= 0) {
            stop()
            return
        }

        // A new semaphore sized to the new count; permits held on the old one are not carried
        // over.
        apiCallSemaphore = Semaphore(newMax)

        syncExecutor = Executors.newSingleThreadExecutor()
        workerPool = Executors.newCachedThreadPool()
        startConsumer(syncExecutor)
    }

    @AnyThread
    fun start() {
        if (SendBird.isUsingLocalCaching() && !disabled) {
            // The configured back-sync call count is capped at 4, e.g. 6 becomes 4 and 2 stays 2.
            start(Math.min(Connection.connectionConfig.getBackSyncApiCallCount(), 4))
        } else {
            stop()
        }
    }

    @AnyThread
    fun stop() {
        Logger.dt(Tag.MESSAGE_SYNC, "disposing message syncmanager")

        // Cleared before the shutdown so that ensureConsumerRunning, run by the exiting consumer,
        // does not restart it.
        consumerRunning.compareAndSet(true, false)
        currentMaxApiCall.set(0)
        syncExecutor.shutdownNow()
        workerPool.shutdownNow()
        syncWorkerMap.clear()
        syncQueue.clear()
    }

    @AnyThread
    @Synchronized
    fun runFirst(channel: GroupChannel) {
        if (!SendBird.isUsingLocalCaching() || !channel.canSyncMessages()) {
            return
        }

        Logger.dt(Tag.MESSAGE_SYNC, "runFirst : ${channel.url}")
        // If a live sync already exists for this URL, it is only prioritized and no new entry is
        // queued.
        syncWorkerMap[channel.url]?.takeIf { it.isLive }?.let { messageSync ->
            messageSync.prioritize()
            Logger.dt(Tag.MESSAGE_SYNC, "already running : $messageSync")
            return
        }

        val messageSync = MessageSync(channel)
        messageSync.prioritize()

        val requiredApiCall = getRequiredApiCall(channel)

        Logger.dt(
            Tag.MESSAGE_SYNC,
            "requiredApiCall: $requiredApiCall, available: ${apiCallSemaphore.availablePermits()}"
        )

        // The permits are only a probe: they are released again right after the offer if acquired.
        val hasEnoughPermit = apiCallSemaphore.tryAcquire(requiredApiCall)

        Logger.dt(Tag.MESSAGE_SYNC, "acquired: $hasEnoughPermit")
        Logger.dt(Tag.MESSAGE_SYNC, "offer: $messageSync")
        syncQueue.offer(messageSync)
        // The interrupted consumer lands in its catch block, re-offers any entry it had taken and
        // then takes again from the head of the queue, which can now be the prioritized entry.
        consumerThread.get()?.interrupt()

        if (hasEnoughPermit) {
            apiCallSemaphore.release(requiredApiCall)
        } else {
            Logger.dt(Tag.MESSAGE_SYNC, "not enough api call. removing other")

            // Frees permits by stopping the lowest-ranked running sync and queueing it again.
            syncWorkerMap.values.minOrNull()?.let { oldestMessageSync ->
                Logger.dt(
                    Tag.MESSAGE_SYNC,
                    "force dispose : $oldestMessageSync and add again"
                )
                oldestMessageSync.dispose()
                syncQueue.offer(MessageSync.from(oldestMessageSync))
            }
        }

        ensureConsumerRunning()
    }

    @AnyThread
    @Synchronized
    @JvmOverloads
    fun add(channels: Collection<GroupChannel>, fetchCount: Int = 100) {
        if (!SendBird.isUsingLocalCaching() || channels.isEmpty()) {
            return
        }

        Logger.dt(Tag.MESSAGE_SYNC, "add ${channels.size} channels")
        // Channels failing canSyncMessages are skipped; duplicates of queued or running channels
        // are not checked here, but the consumer skips a channel that already has a live worker.
        channels.filter {
            it.canSyncMessages()
        }.forEach { messageSync ->
            syncQueue.offer(
                MessageSync(
                    messageSync,
                    (if (messageSync.isSuper) 1 to 4 else 1 to -1),
                    fetchCount
                )
            )
        }

        ensureConsumerRunning()
    }

    @VisibleForTesting
    fun addLifecycleCallback(identifier: String, callback: MessageSyncLifecycleCallback) {
        Logger.dt(Tag.MESSAGE_SYNC, "addLifecycleCallback: $identifier")
        lifecycleCallbacks[identifier] = callback
    }

    @VisibleForTesting
    fun removeLifecycleCallback(identifier: String) {
        Logger.dt(Tag.MESSAGE_SYNC, "removeLifecycleCallback: $identifier")
        lifecycleCallbacks.remove(identifier)
    }

    @Synchronized
    private fun ensureConsumerRunning() {
        Logger.dt(
            Tag.MESSAGE_SYNC,
            "active: ${consumerRunning.get()}, enabled: ${syncExecutor.isEnabled}"
        )

        // Rebuilds only when a consumer should be running but its executor is no longer enabled.
        if (consumerRunning.get() && !syncExecutor.isEnabled) {
            // Resetting to 0 first defeats the same-count check in start, e.g. with 3 permits
            // getAndSet(0) returns 3 and start(3) sees a previous value of 0, so it rebuilds.
            start(currentMaxApiCall.getAndSet(0))
        }
    }

    @AnyThread
    fun dispose(channel: GroupChannel) {
        Logger.dt(
            Tag.MESSAGE_SYNC,
            "disposing ${channel.url}. messageSync: ${syncWorkerMap[channel.url]}"
        )
        syncWorkerMap[channel.url]?.dispose()
        // Queued entries are matched by channel equality here, while delete matches by URL.
        syncQueue.removeAll {
            channel == it.channel
        }
    }

    @AnyThread
    fun delete(channelUrl: String) {
        Logger.dt(Tag.MESSAGE_SYNC, "delete $channelUrl")
        syncQueue.removeAll {
            it.channel.url == channelUrl
        }.also {
            // Runs whether or not any queued entry was removed.
            syncWorkerMap[channelUrl]?.dispose()
        }
    }

    @AnyThread
    fun delete(channelUrls: Collection<String>) {
        if (channelUrls.isNotEmpty()) {
            Logger.dt(Tag.MESSAGE_SYNC, "delete ${channelUrls.size} channels")
            channelUrls.forEach {
                delete(it)
            }
        }
    }

    @AnyThread
    fun dispose(channels: List<GroupChannel>) {
        Logger.dt(Tag.MESSAGE_SYNC, "dispose ${channels.size} channels.")
        channels.forEach {
            dispose(it)
        }
    }

    @AnyThread
    private fun startConsumer(executor: ExecutorService) {
        if (!SendBird.isUsingLocalCaching()) {
            return
        }

        Logger.dt(
            Tag.MESSAGE_SYNC,
            "createConsumer. max permit : ${apiCallSemaphore.availablePermits()}"
        )
        consumerRunning.set(true)
        executor.submit(Runnable {
            consumerThread.set(Thread.currentThread())
            // The loop ends once this executor is shut down, including after start replaces it.
            while (executor.isEnabled) {
                var messageSync: MessageSync? = null
                try {
                    messageSync = syncQueue.take()

                    Logger.dt(
                        Tag.MESSAGE_SYNC,
                        "consumer take $messageSync, queueSize: ${syncQueue.size}"
                    )

                    // An entry for a channel whose worker is still live is dropped without taking
                    // permits.
                    if (syncWorkerMap[messageSync.channel.url]?.isLive == true) {
                        Logger.dt(Tag.MESSAGE_SYNC, "already running : $messageSync")
                        continue
                    }

                    // Capped by the permit count, so with a maximum of 1 a need of 2 becomes 1 and
                    // never waits for permits that do not exist.
                    val requiredApiCall = getRequiredApiCall(messageSync.channel)
                        .coerceAtMost(currentMaxApiCall.get()).also {
                            Logger.dt(Tag.MESSAGE_SYNC, "requiredApiCall: $it")
                        }
                    // Falls back to a single call when not enough permits are free.
                    val apiCallCount = when {
                        // A single call blocks until a permit is free.
                        requiredApiCall == 1 -> {
                            apiCallSemaphore.acquire(requiredApiCall)
                            requiredApiCall
                        }
                        // Two calls are taken only if both are free at once; otherwise the sync
                        // proceeds with one, e.g. needing 2 with 1 free yields apiCallCount 1.
                        apiCallSemaphore.tryAcquire(requiredApiCall) -> {
                            requiredApiCall
                        }
                        else -> {
                            apiCallSemaphore.acquire(1)
                            1
                        }
                    }.also {
                        Logger.dt(Tag.MESSAGE_SYNC, "api call count acquired : $it")
                    }

                    Logger.dt(Tag.MESSAGE_SYNC, "apiCallCount: $apiCallCount")

                    // Recorded before submission, so runFirst and the live check above see the
                    // running sync.
                    syncWorkerMap[messageSync.channel.url] = messageSync
                    workerPool.submit(
                        MessageSyncWorker(
                            messageSync,
                            apiCallCount
                        )
                    )
                } catch (e: Exception) {
                    // An entry that was already taken is queued again as a fresh copy, so an
                    // interrupt does not lose it.
                    messageSync?.let {
                        syncQueue.offer(MessageSync.from(it))
                    }
                    Logger.dt(Tag.MESSAGE_SYNC, "consumer interrupted. messageSync: $messageSync")
                }
            }
            Logger.dt(Tag.MESSAGE_SYNC, "consumer enabled: ${executor.isEnabled}")

            // Cleared only if no newer consumer has replaced this thread.
            consumerThread.compareAndSet(Thread.currentThread(), null)

            // Lets an exiting consumer restart the manager if it was not stopped on purpose.
            ensureConsumerRunning()
        })
    }

    /**
     * Only the no-argument start checks it.
     */
    @VisibleForTesting
    internal var disabled: Boolean = false
}
