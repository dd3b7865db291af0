/*
 * Keeps a local database copy of polls in step with server events. Each public method logs its
 * call, then runs its PollDao work as a lambda through the inherited addDBJob or addDBJobForced,
 * and getDao supplies the DAO from CacheDatabase. The event handlers read the stored poll first
 * and write only when the event applies; no poll is held in memory, so clearMemoryCache does
 * nothing.
 */
package com.sendbird.android

import androidx.annotation.WorkerThread
import com.sendbird.android.db.PollDao
import com.sendbird.android.log.Logger

object PollDataSource : DbJobExecutor<PollDao>() {
    override fun clearMemoryCache() {
        // Do nothing
    }

    @WorkerThread
    override fun clearDb(): Boolean {
        Logger.d(">> PollDataSource::clearAll()")
        return addDBJobForced(
            { dao ->
                dao.clear()
                true
            },
            true,
            true
        )
    }

    @WorkerThread
    fun count(includeDeleted: Boolean = false): Int {
        Logger.d(">> PollDataSource::count(). includeDeleted:$includeDeleted")
        return addDBJob({ it.count(includeDeleted) }, 0)
    }

    @WorkerThread
    fun delete(pollId: Long): Int {
        Logger.d(">> PollDataSource::delete(). pollId:$pollId")
        return addDBJobForced({ it.delete(pollId) }, 0, false)
    }

    @WorkerThread
    fun get(pollId: Long): Poll? {
        Logger.d(">> PollDataSource::get(). pollId:$pollId")
        return addDBJob({ it.get(pollId) }, null)
    }

    @WorkerThread
    fun updatePollUpdateEvent(event: PollUpdateEvent): Poll? {
        Logger.d(">> PollDataSource::updatePollUpdateEvent(): $event")
        return addDBJob({ dao ->
            val cachedPoll = dao.get(event.poll.id)
            // Events for polls not already stored are ignored and yield null.
            if (cachedPoll != null) {
                if (event.status == Poll.Status.REMOVED) {
                    cachedPoll.removedInstance()
                    return@addDBJob dao.upsert(cachedPoll)
                } else if (Poll.firstIsNewer(cachedPoll, event.poll) == true) {
                    return@addDBJob cachedPoll
                }

                return@addDBJob dao.upsert(event.poll)
            }
            null
        }, null)
    }

    @WorkerThread
    fun updatePollVoteEvent(event: PollVoteEvent): Poll? {
        Logger.d(">> PollDataSource::updatePollVoteEvent(): $event")
        return addDBJob({ dao ->
            val cachedPoll = dao.get(event.pollId)
            if (cachedPoll != null) {
                if (cachedPoll.details == null) {
                    Logger.w("cached poll detail is empty")
                    return@addDBJob cachedPoll
                }

                var applied = false
                for (option in cachedPoll.details!!.options) {
                    // The infix or is not short-circuit, so applyVoteEvent runs on every option
                    // even after one has applied the vote.
                    applied = applied or option.applyVoteEvent(event)
                }

                if (applied) {
                    return@addDBJob dao.upsert(cachedPoll)
                }
            }
            // Returns the unchanged stored poll when no option applied the vote, or null when the
            // poll is not stored.
            cachedPoll
        }, null)
    }

    @WorkerThread
    fun upsert(poll: Poll): Poll {
        Logger.d(">> PollDataSource::upsert()=%s", poll)
        return addDBJob({ it.upsert(poll) }, poll)
    }

    @WorkerThread
    fun upsertPollFrom(message: BaseMessage): Poll? {
        Logger.d(">> PollDataSource::upsertPollFrom(). messageId:${message.messageId}, requestId: ${message.requestId}")
        // Messages other than UserMessage, or without a poll, return null without a database
        // write.
        return (message as? UserMessage)?.poll?.let { upsert(it) }
    }

    override fun getDao(): PollDao {
        return CacheDatabase.db.getPollDao()
    }
}
