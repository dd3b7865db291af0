/*
 * Keeps the local cache of group channels in step with the server, separately for each list order.
 * startSync registers one paging query per order, resuming from a saved page token. syncChannels
 * then runs each query on its own single-thread executor and also asks for channel changelogs for
 * that order. Paged channels go to channelSyncCallback minus URLs already in syncedChannelUrls;
 * changelog results update that set, save it as CSV and go to channelChangelogsCallback. Once any
 * order's paging finishes, its changelogs token becomes the shared one, and later syncChannels
 * calls only fetch changelogs for that order.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.sendbird.android.handlers.ChannelChangeLogsHandler
import com.sendbird.android.handlers.TokenDataSource
import com.sendbird.android.log.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ChannelSyncManager {
    const val DEFAULT_CHANNEL_QUERY_LIMIT = 40

    /**
     * Lower bound on the page size: buildSyncQuery takes the larger of the caller's limit and
     * this, so a caller limit of 20 becomes 40.
     */
    @VisibleForTesting
    internal var channelQueryLimit: Int = DEFAULT_CHANNEL_QUERY_LIMIT
    /**
     * Gets paged results, errors and the finish signal from GroupChannelSyncRunnable; while it is
     * null, those calls are skipped.
     */
    internal var channelSyncCallback: ChannelSyncCallback? = null
    /**
     * Gets every changelog result and error from requestChangeLogs2; while it is null, those calls
     * are skipped.
     */
    internal var channelChangelogsCallback: ChannelChangelogsCallback? = null

    /**
     * When true, syncChannels returns at once and nothing is fetched.
     */
    @VisibleForTesting
    internal var disabled = false
    /**
     * Holds one sync query per order. An entry is removed when its paging reaches the end, so a
     * later startSync with that order builds a fresh query.
     */
    private val channelQueries: MutableMap<GroupChannelListQuery.Order, GroupChannelListQuery> =
        ConcurrentHashMap()

    /**
     * Channel URLs per order that changelogs have reported. Paged results that are already in the
     * set are dropped before they reach channelSyncCallback.
     */
    @VisibleForTesting
    internal val syncedChannelUrls: MutableMap<GroupChannelListQuery.Order, MutableSet<String>> =
        ConcurrentHashMap()
    /**
     * Every executor started by syncChannels, kept so dispose can call shutdownNow on it. It is
     * changed only inside synchronized methods.
     */
    private val syncExecutors: MutableList<ExecutorService> =
        mutableListOf()

    /**
     * Restores the per-order URL sets saved as comma-joined strings. An order whose saved string
     * is empty stays absent here, and startSync later gives it an empty set.
     */
    init {
        var channelUrlsFromCache =
            LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        if (channelUrlsFromCache.isNotEmpty()) {
            val fromCache = channelUrlsFromCache.split(",")
            Logger.d("last message : ${fromCache.joinToString(prefix = "[", postfix = "]")}")
            syncedChannelUrls[GroupChannelListQuery.Order.LATEST_LAST_MESSAGE] =
                fromCache.toHashSet()
        }
        channelUrlsFromCache =
            LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        if (channelUrlsFromCache.isNotEmpty()) {
            val fromCache = channelUrlsFromCache.split(",")
            Logger.d("chronological : ${fromCache.joinToString(prefix = "[", postfix = "]")}")
            syncedChannelUrls[GroupChannelListQuery.Order.CHRONOLOGICAL] =
                fromCache.toHashSet()
        }
        channelUrlsFromCache =
            LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        if (channelUrlsFromCache.isNotEmpty()) {
            val fromCache = channelUrlsFromCache.split(",")
            Logger.d("alpha: ${fromCache.joinToString(prefix = "[", postfix = "]")}")
            syncedChannelUrls[GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL] =
                fromCache.toHashSet()
        }
    }

    /**
     * Copies only the order, the limit and, for metadata order, the key filter from the caller's
     * query. The new query resumes from the page token that setLastQuerySyncedToken saved; every
     * order other than last-message and name-alphabetical shares the chronological token key.
     */
    private fun buildSyncQuery(query: GroupChannelListQuery): GroupChannelListQuery {
        val token = when (query.order) {
            GroupChannelListQuery.Order.LATEST_LAST_MESSAGE ->
                LocalCachePrefs.getString("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE")
            GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL ->
                LocalCachePrefs.getString("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL")
            else ->
                LocalCachePrefs.getString("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL")
        }
        return GroupChannelListQuery().apply {
            this.token = token
            setIncludeEmpty(true)
            order = query.order
            limit = maxOf(query.limit, channelQueryLimit)
            if (query.order == GroupChannelListQuery.Order.METADATA_VALUE_ALPHABETICAL) {
                metaDataOrderKeyFilter = query.metaDataOrderKeyFilter
            }
        }
    }

    /**
     * A query already registered for an order is kept, so a second call with a different limit
     * does not replace it. Both maps get their entries before syncChannels reads them.
     */
    @Synchronized
    fun startSync(query: GroupChannelListQuery) {
        Logger.d(">> ChannelSyncManager::startSync() order=${query.order}")
        if (!channelQueries.containsKey(query.order)) {
            channelQueries[query.order] = buildSyncQuery(query)
        }
        if (!syncedChannelUrls.containsKey(query.order)) {
            syncedChannelUrls[query.order] = HashSet()
        }
        syncChannels()
    }

    fun getSyncedChannelUrls(order: GroupChannelListQuery.Order): Set<String> =
        syncedChannelUrls[order] ?: emptySet()

    @AnyThread
    @Synchronized
    internal fun syncChannels() {
        Logger.d(">> ChannelSyncManager::syncChannels()")
        // Nothing is fetched unless local caching is on and the manager is not disabled.
        if (!SendBird.isUsingLocalCaching() || disabled) return
        val apiHost = APIClient.getInstance().apiHost
        if (apiHost.isNullOrEmpty()) {
            Logger.d("-- return (Sendbird connection must have been made once at least)")
            return
        }
        if (SendBird.getCurrentUser() == null) {
            Logger.d("-- return (A user is not exists. Connection must be made first.)")
            return
        }
        // The stored order is an int, and -1 means no order has finished paging yet.
        val fastestCompletedOrder = LocalCachePrefs.getFastestCompletedOrder()
        val order = if (fastestCompletedOrder == -1) null else GroupChannelListQuery.Order.from(fastestCompletedOrder)
        // After completion, only changelogs for the fastest completed order are requested, and no
        // paging query runs even if channelQueries still holds some.
        if (isSyncCompleted() && order != null) {
            requestChangeLogs2(order)
            return
        }
        for (query in channelQueries.values) {
            Logger.d(">> ChannelSyncManager::requestMyGroupChannels()")

            var executor: ExecutorService? = null
            // A query that is already loading gets no new executor, but its changelogs are still
            // requested below.
            if (query.isLoading) {
                Logger.d("-- return (channel sync already running)")
            } else {
                // Each run gets its own single-thread executor; shutdown lets the submitted task
                // finish while refusing new ones.
                executor = Executors.newSingleThreadExecutor()
                executor.submit(GroupChannelSyncRunnable(query))
                executor.shutdown()
            }
            if (executor != null) {
                syncExecutors.add(executor)
            }
            requestChangeLogs2(query.order)
        }
    }

    /**
     * Uses the same key mapping as buildSyncQuery, so the token saved here is the one the next
     * rebuilt query starts from.
     */
    private fun setLastQuerySyncedToken(order: GroupChannelListQuery.Order, token: String) {
        LocalCachePrefs.setString(
                when (order) {
                    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
                    GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
                    else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
                },
                token
        )
    }

    /**
     * Sets the global completion flag, copies this order's changelogs token to the shared key,
     * records the order, and saves the last connected time as the default changelogs timestamp. It
     * also deletes the saved URL sets, while the in-memory sets stay.
     */
    private fun setSyncCompleted(order: GroupChannelListQuery.Order) {
        Logger.d(">> ChannelSyncManager::setSyncCompleted() order=$order")
        LocalCachePrefs.setBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
        // the changelogs token of the completed order becomes the shared one
        LocalCachePrefs.setString(
                "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN",
                when (order) {
                    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE ->
                        LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
                    GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL ->
                        LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")
                    else ->
                        LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
                }
        )
        LocalCachePrefs.setInt("KEY_FASTEST_COMPLETED_ORDER", order.value)
        // getDefaultTimestamp returns this value after completion unless it reads -1.
        LocalCachePrefs.setLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", Connection.getLastConnectedAt())
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
    }

    /**
     * Runs a changelog sync for one order. Before completion, the token source reads, clears and
     * receives tokens under that order's key; after completion, it uses the shared key.
     */
    private fun requestChangeLogs2(order: GroupChannelListQuery.Order) {
        Logger.d(">> ChannelSyncManager::requestChangeLogs()")

        val syncer = ChangeLogSyncer(GroupChannelChangeLogsParams(null, true, true))
        syncer.sync(object : TokenDataSource {
            override fun getToken(): String =
                if (isSyncCompleted())
                    LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
                else
                    when (order) {
                        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE ->
                            LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
                        GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL ->
                            LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")
                        else ->
                            LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
                    }

            // After completion, uses the saved timestamp. Otherwise it starts from the first
            // connected time and, if the database has a latest channel for the order, takes its
            // creation time (chronological) or its last message's creation time, falling back to
            // the channel's creation time (last message).
            override fun getDefaultTimestamp(): Long {
                val updatedAt: Long? =
                    LocalCachePrefs.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS").takeIf { it != -1L }
                if (isSyncCompleted() && updatedAt != null) return updatedAt

                var dt = Connection.getFirstConnectedAt()
                DB.getDB().getChannelDao().getLatestChannel(order)?.also {
                    dt = when (order) {
                        GroupChannelListQuery.Order.CHRONOLOGICAL -> it.createdAt
                        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> it.lastMessage?.createdAt ?: it.createdAt
                        else -> if (dt == Long.MAX_VALUE) System.currentTimeMillis() else dt
                    }
                } ?: run {
                    Logger.d("__ changeLogs default timestamp(firstConnectedAt)=$dt")
                    return dt
                }
                Logger.d("__ changeLogs default timestamp=$dt")
                return dt
            }

            // Empties the same key that getToken would read at that moment.
            override fun invalidateToken() {
                if (isSyncCompleted()) {
                    LocalCachePrefs.setString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", "")
                } else {
                    LocalCachePrefs.setString(
                            when (order) {
                                GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
                                GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
                                else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
                            },
                            ""
                    )
                }
            }
        }, object : ChannelChangeLogsHandler {
            override fun onError(e: SendBirdException) {
                channelChangelogsCallback?.onError(e)
            }

            override fun onResult(
                    updatedChannels: List<GroupChannel>,
                    deletedChannelUrls: List<String>,
                    token: String?,
                    hasMore: Boolean
            ) {
                Logger.d("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")

                // Forwarded on every result, even one with no changes.
                channelChangelogsCallback?.onNext(
                        updatedChannels,
                        deletedChannelUrls,
                        hasMore
                )
                if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
                    // Example: a set of {a, b} with updated [c] and deleted [a] becomes {b, c} and
                    // is saved as b and c joined by a comma. If the set is missing, for example
                    // after dispose, nothing is saved.
                    synchronized(ChannelSyncManager) {
                        Logger.d("order : $order, added : ${updatedChannels.size}, deleted : ${deletedChannelUrls.size}")
                        val urls = syncedChannelUrls[order]
                        if (urls != null) {
                            urls.addAll(updatedChannels.map { it.url })
                            if (deletedChannelUrls.isNotEmpty()) urls.removeAll(deletedChannelUrls)
                            LocalCachePrefs.setString(
                                    when (order) {
                                        GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
                                        GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
                                        else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
                                    },
                                    CollectionUtils.toCSV(urls)
                            )
                        }
                    }
                }
                // A null token leaves the stored changelogs token as it was.
                if (token == null) return

                // Whether the token goes to the shared key depends on the completion flag when the
                // result arrives, not when the sync started.
                if (isSyncCompleted()) {
                    LocalCachePrefs.setString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", token)
                } else {
                    LocalCachePrefs.setString(
                            when (order) {
                                GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
                                GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
                                else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
                            },
                            token
                    )
                }
            }
        })
    }

    /**
     * Persisted tokens, flags and URL sets are kept, so the next startSync resumes from them.
     * Running executors are interrupted.
     */
    @Synchronized
    fun dispose() {
        Logger.d(">> ChannelSyncManager::dispose()")
        channelQueries.clear()
        syncedChannelUrls.clear()
        syncExecutors.apply {
            forEach { it.shutdownNow() }
            clear()
        }
    }

    /**
     * Persists across dispose and is false until some order finishes paging.
     */
    fun isSyncCompleted(): Boolean =
        LocalCachePrefs.getBoolean("KEY_CHANNEL_SYNC_COMPLETE", false)

    /**
     * Receives paged channels from GroupChannelSyncRunnable; onFinished is called when an order's
     * paging ends.
     */
    interface ChannelSyncCallback {
        fun onNext(channels: List<GroupChannel>)
        fun onFinished()
        fun onError(exception: Exception)
    }

    /**
     * Receives each changelog batch from requestChangeLogs2, with hasMore as reported by the
     * syncer.
     */
    interface ChannelChangelogsCallback {
        fun onNext(updated: List<GroupChannel>, deleted: List<String>, hasMore: Boolean)
        fun onError(exception: Exception)
    }

    /**
     * Loads one page of its query on a sync executor and handles the result.
     */
    private class GroupChannelSyncRunnable(
            private val query: GroupChannelListQuery
    ) : Runnable {

        override fun run() {
            Logger.dt(">> GroupChannelSyncRunnable::run()")
            query.next { channels, ex ->
                if (ex != null) {
                    Logger.e(ex)
                    channelSyncCallback?.onError(ex)
                    return@next
                }
                val order = query.order!!
                val syncedUrls = getSyncedChannelUrls(order)
                // If the synced set holds a and the page has a and b, only b is passed on.
                val irls = channels.filter { it.url !in syncedUrls }
                channelSyncCallback?.onNext(irls)

                // While the query still reports loading, the end-of-paging check and the token
                // save are skipped.
                if (query.isLoading) return@next

                // A null or empty next token means the last page. The query is removed, and
                // completion is recorded only for the first order that finishes.
                if (query.token.isNullOrEmpty()) {
                    channelSyncCallback?.onFinished()
                    channelQueries.remove(order)
                    if (!isSyncCompleted()) {
                        setSyncCompleted(order)
                        Logger.d("__ CHANNEL SYNC COMPLETE __")
                    }
                }

                Logger.dt("++ loaded size=${channels.size}, fetchedSize=${irls.size}")

                // Any non-null next token is saved, so a query rebuilt after a restart resumes
                // from this page.
                query.getToken()?.let { token ->
                    Logger.d("++ nexToken=$token")
                    setLastQuerySyncedToken(order, token)
                }
            }
        }
    }

}
