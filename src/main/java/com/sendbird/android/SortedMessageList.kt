/*
 * Keeps messages in a TreeSet ordered by createdAt (newest first for DESC, oldest first
 * otherwise), with most methods @Synchronized on this instance. Ordering decides which end counts
 * as latest or oldest and which way the count methods walk. The set's equality comes from the
 * comparator, so two messages with the same createdAt count as one element whatever their
 * messageId.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import java.util.TreeSet

internal class SortedMessageList(private val sortOrder: SortOrder = SortOrder.DESC) {
    /**
     * Orders by createdAt only, and equal timestamps return 0. Example: createdAt 30 and 10 under
     * DESC gives -1, so 30 comes first; under ASC it gives 1.
     */
    internal val comparator =
        Comparator<BaseMessage> { o1, o2 ->
            val o1createdAt = o1.createdAt
            val o2createdAt = o2.createdAt
            when {
                o1createdAt > o2createdAt -> if (sortOrder == SortOrder.DESC) {
                    -1
                } else {
                    1
                }
                o1.createdAt < o2.createdAt -> if (sortOrder == SortOrder.DESC) {
                    1
                } else {
                    -1
                }
                else -> 0
            }
        }

    /**
     * Because the comparator defines equality, add, contains and remove match a message by
     * createdAt alone.
     */
    private val messages = TreeSet<BaseMessage>(comparator)

    @Synchronized
    fun add(message: BaseMessage) {
        messages.add(message)
    }

    @Synchronized
    fun addAll(messageList: Collection<BaseMessage>) {
        messages.addAll(messageList)
    }

    @Synchronized
    fun clear() = messages.clear()

    @Synchronized
    fun contains(message: BaseMessage) = messages.contains(message)

    @Synchronized
    fun copyToList() = messages.toList()

    @Synchronized
    fun filter(predicate: (BaseMessage) -> Boolean) = mutableListOf<BaseMessage>().also { filtered ->
        messages.forEach {
            if (predicate(it)) {
                filtered.add(it)
            }
        }
    }

    /**
     * Scans linearly by messageId rather than using the set's ordering, returning null when
     * nothing matches.
     */
    @Synchronized
    fun get(messageId: Long) = messages.find { it.messageId == messageId }

    /**
     * Returns count of messages created after [ts], or at [ts] if [inclusive].
     */
    @Synchronized
    fun getCountAfter(ts: Long, inclusive: Boolean): Int {
        // Walks from the newest message and stops at the first one not after ts. Example:
        // createdAt 30, 20, 10 with ts=20 gives 2 if inclusive, else 1.
        val iterator =
            if (sortOrder == SortOrder.DESC) messages.iterator() else messages.descendingIterator()
        var i = 0
        while (iterator.hasNext()) {
            val createdAt = iterator.next().createdAt
            if (createdAt > ts || (inclusive && createdAt == ts)) {
                i++
            } else {
                break
            }
        }
        Logger.d("getCountAfter ts=$ts, count=$i")
        return i
    }

    /**
     * Returns count of messages created before [ts], or at [ts] if [inclusive].
     */
    @Synchronized
    fun getCountBefore(ts: Long, inclusive: Boolean): Int {
        // Walks from the oldest message, so the count stops at the first message not before ts.
        val iterator =
            if (sortOrder == SortOrder.DESC) messages.descendingIterator() else messages.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val createdAt = iterator.next().createdAt
            if (createdAt < ts || (inclusive && createdAt == ts)) {
                i++
            } else {
                break
            }
        }
        Logger.d("getCountBefore ts=$ts, count=$i")
        return i
    }

    fun isEmpty() = messages.isEmpty()

    fun isNotEmpty() = messages.isNotEmpty()

    /**
     * Returns only messages whose createdAt was not already present; messages that did match still
     * replace the stored instance through updateOrInsert.
     */
    @Synchronized
    fun insertAllIfNotExist(messages: List<BaseMessage>): List<BaseMessage> {
        val inserted = mutableListOf<BaseMessage>()
        messages.forEach {
            if (!updateOrInsert(it)) {
                inserted.add(it)
            }
        }
        return inserted
    }

    fun getLatestMessage() = when (sortOrder) {
        SortOrder.DESC -> messages.firstOrNull()
        else -> messages.lastOrNull()
    }

    fun getOldestMessage() = when (sortOrder) {
        SortOrder.DESC -> messages.lastOrNull()
        else -> messages.firstOrNull()
    }

    fun hasMessage() = messages.isNotEmpty()

    @Synchronized
    fun remove(message: BaseMessage) = messages.remove(message)

    @Synchronized
    fun removeAllByMessageId(msgIds: List<Long>): List<BaseMessage> {
        // Collects the matches into a list before removing them, and the same list is returned.
        val removeMessages = messages.filter { msgIds.contains(it.messageId) }
        messages.removeAll(removeMessages)
        return removeMessages
    }

    @Synchronized
    fun removeAllIfExist(messages: List<BaseMessage>) = this.messages.removeAll(messages)

    @Synchronized
    fun removeByMessageId(msgId: Long): BaseMessage? {
        val iterator = messages.iterator()
        var message: BaseMessage? = null
        // message is reset to null after each miss, so it stays null when no messageId matches.
        while (iterator.hasNext()) {
            message = iterator.next()
            if (message?.messageId == msgId) break
            message = null
        }
        if (message != null) {
            messages.remove(message)
        }
        return message
    }

    fun size() = messages.size

    @Synchronized
    fun updateAllIfExist(messages: List<BaseMessage>): Boolean {
        var updated = false
        // Uses non-short-circuit or, so updateIfExist runs for every message even after one
        // returns true.
        messages.forEach { updated = updated or updateIfExist(it) }
        return updated
    }

    @Synchronized
    fun updateIfExist(message: BaseMessage): Boolean {
        // Removing and then adding swaps in the new instance, since TreeSet.add keeps the old
        // element when an equal one exists.
        return if (messages.remove(message)) {
            messages.add(message)
            true
        } else {
            false
        }
    }

    /**
     * Returns true when a message with the same createdAt was already stored; the new message is
     * added either way.
     */
    @Synchronized
    fun updateOrInsert(message: BaseMessage) = messages.remove(message).also { messages.add(message) }
}
