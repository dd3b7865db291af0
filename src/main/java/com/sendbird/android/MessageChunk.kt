/*
 * Describes a time span of synced messages by its oldest and latest createdAt, and whether
 * everything older has been fetched. from builds a chunk from a message list; contains tests
 * whether a list or timestamp lies inside; merge grows this chunk in place by an overlapping one.
 */
package com.sendbird.android

import androidx.annotation.NonNull
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag.MESSAGE_SYNC
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

internal class MessageChunk(
    var oldestTs: Long,
    var latestTs: Long,
    var prevSyncDone: Boolean
) {
    companion object {
        @JvmStatic
        fun from(messages: List<BaseMessage>, hasPrev: Boolean = true): MessageChunk? {
            return when {
                messages.isEmpty() -> null
                else -> MessageChunk(
                    oldestTs = min(messages.first().createdAt, messages.last().createdAt),
                    latestTs = max(messages.first().createdAt, messages.last().createdAt),
                    prevSyncDone = hasPrev.not()
                )
            }
        }
    }

    fun contains(@NonNull list: List<BaseMessage>): Boolean {
        if (list.isEmpty()) return false
        val oldestTs = min(list.first().createdAt, list.last().createdAt)
        val latestTs = max(list.first().createdAt, list.last().createdAt)
        return this.oldestTs <= oldestTs && this.latestTs >= latestTs
    }

    fun getRange() = "[${oldestTs}-${latestTs}]"

    fun merge(@NonNull target: MessageChunk): Boolean {
        // Inclusive overlap: [10-20] with [15-30] or [20-30] intersects, [10-20] with [21-30] does
        // not and is left unchanged.
        val intersects =
            if (oldestTs <= target.oldestTs) latestTs >= target.oldestTs else oldestTs <= target.latestTs
        Logger.dt(
            MESSAGE_SYNC,
            "merge $this with target $target, intersects : $intersects"
        )
        if (!intersects) return false

        // Taken from the chunk that starts earlier, as it describes what lies before the merged
        // oldestTs; equal starts keep true if either has it.
        prevSyncDone = when {
            oldestTs < target.oldestTs -> prevSyncDone
            oldestTs > target.oldestTs -> target.prevSyncDone
            else -> prevSyncDone || target.prevSyncDone
        }
        oldestTs = min(oldestTs, target.oldestTs)
        latestTs = max(latestTs, target.latestTs)
        return true
    }

    fun contains(@NonNull ts: Long) = oldestTs <= ts && latestTs >= ts

    override fun toString(): String =
        "MessageChunk(range=${getRange()}, prevSyncDone=$prevSyncDone)"
}
