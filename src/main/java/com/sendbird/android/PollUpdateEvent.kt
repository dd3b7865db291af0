/*
 * Builds a poll update event from a server JSON object by reading its "status" and "id" fields
 * leniently: either one becomes null when it is absent or cannot be read as a primitive. A REMOVED
 * status yields a bare Poll that holds only the id, while any other status parses the whole poll
 * from the same object.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

class PollUpdateEvent(
    // A poll object.
    val poll: Poll,

    // The status of the poll.
    val status: Poll.Status
) {
    override fun toString(): String {
        return "PollUpdateEvent(poll=$poll, status=$status)"
    }

    companion object {
        @JvmStatic
        internal fun create(obj: JsonObject): PollUpdateEvent {
            val statusKey = if (obj.has("status")) try {
                val status = obj.get("status")
                if (status is JsonObject || status is JsonArray) {
                    obj.get("status") as String
                } else if (status !is JsonPrimitive) {
                    null
                } else try {
                    obj.get("status").asString
                } catch (ignore: Exception) {
                    null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            } else null
            val status = Poll.Status.from(statusKey)
            val pollId = if (obj.has("id")) try {
                val id = obj.get("id")
                if (id is JsonObject || id is JsonArray) {
                    obj.get("id") as Long
                } else if (id !is JsonPrimitive) {
                    null
                } else try {
                    obj.get("id").asLong
                } catch (e: Exception) {
                    null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            } else null
            // A missing or unreadable id becomes -1, which also triggers the malformed-data log
            // below.
            val id = pollId ?: -1L
            // This only logs, and the event is still built from whatever was read.
            if (!Poll.Status.isValidKey(statusKey) || -1L == id) {
                Logger.e("malformed data from server:$obj")
            }

            return when (status) {
                // A removed poll skips Poll.newInstance, so only its id is kept; with no id this
                // gives Poll(-1, "", null).
                Poll.Status.REMOVED -> PollUpdateEvent(Poll(id, "", null), status)
                else -> PollUpdateEvent(Poll.newInstance(obj), status)
            }
        }
    }
}
