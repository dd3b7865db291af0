/*
 * Pages through the voters of one poll option with background API calls and reports each page to a
 * handler on the UI thread. next checks the input, claims the loading flag, then either reports an
 * empty page or queues a request. Each response gives a vote count, a page of users and a token
 * that the following call sends to fetch the next page. The JSON helpers at the end read typed
 * response fields.
 */
package com.sendbird.android

import android.text.TextUtils
import com.sendbird.android.handlers.PollVoterListQueryResultHandler
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.utils.messageBuilder
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Equality and hashing use only the four constructor values, so the paging token and the loading
 * state are ignored.
 */
public data class PollVoterListQuery @JvmOverloads internal constructor(
    val pollId: Long,
    val pollOptionId: Long,
    val channelUrl: String,
    var limit: Int = 100,
) {
    @JvmField
    public var nextToken: String = ""

    /**
     * Set only while a request is queued or running, so that a second next call is turned away.
     */
    @JvmField
    public val loading: AtomicBoolean = AtomicBoolean()

    private var hasMore: Boolean = true

    @get:JvmName("hasNext")
    public val hasNext: Boolean
        get() = hasMore

    @get:JvmName("isLoading")
    public val isLoading: Boolean
        get() = loading.get()

    public companion object {
        @JvmStatic
        public fun create(pollId: Long, pollOptionId: Long, channelUrl: String): PollVoterListQuery =
            PollVoterListQuery(pollId, pollOptionId, channelUrl)
    }

    /**
     * Validation happens before the loading flag is claimed, so a rejected call never leaves the
     * query stuck as loading.
     */
    public fun next(handler: PollVoterListQueryResultHandler) {
        if (channelUrl.isEmpty()) {
            SendBird.runOnUIThread(EmptyChannelUrlNotifier(handler))
            return
        }

        // The bounds are inclusive: 1 and 100 pass, but 0 or 101 are rejected; limit is mutable
        // and is checked again on each call.
        if (limit !in 1..100) {
            SendBird.runOnUIThread(InvalidParamsNotifier(handler, "Limit should be between 1 and 100. Value given: limit=$limit"))
            return
        }

        // getAndSet claims the flag atomically, so of two overlapping calls only one proceeds and
        // the other gets a query-in-progress error.
        val queryInProgress = loading.getAndSet(true)
        if (queryInProgress) {
            SendBird.runOnUIThread(QueryInProgressNotifier(handler))
            return
        }

        // Once the last page has been read, further calls report zero votes and an empty list, not
        // an error.
        if (!hasMore) {
            loading.set(false)
            SendBird.runOnUIThread(EmptyResultNotifier(handler))
            return
        }

        APITaskQueue.addTask(object : JobResultTask<Pair<Long, List<User>>>() {
            override fun call(): Pair<Long, List<User>> {
                val api = APIClient.getInstance()
                val obj = api.getPollOptionVoters(
                    pollId,
                    pollOptionId,
                    channelUrl,
                    nextToken,
                    limit
                ).asJsonObject
                // If a required field is missing, the throw happens before nextToken and hasMore
                // change, so a retry asks for the same page.
                val voteCount = obj.getAsOrThrow<Long>("vote_count")
                val voters = obj.getAsOrThrow<JsonArray>("voters").map { User(it) }
                // A missing or non-string "next" becomes "", which ends paging.
                nextToken = obj.getAsOrNull<String>("next") ?: ""
                hasMore = !TextUtils.isEmpty(nextToken)
                return voteCount to voters
            }

            override fun onResultForUiThread(resp: Pair<Long, List<User>>?, e: SendBirdException?) {
                // Clearing the flag here, on success or error, lets the next call proceed.
                loading.set(false)
                handler.onResult(resp?.first, resp?.second, e)
            }
        })
    }

    override fun toString(): String = "PollVoterListQuery(pollId=$pollId, pollOptionId=$pollOptionId, channelUrl=$channelUrl, limit=$limit)"
}

// Reads the value under the key as the requested type, or null if it is missing or of another type.
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    if (!has(key)) return null
    val value: JsonElement = try {
        when (this[key]) {
            is JsonPrimitive -> this[key]
            is JsonObject, is JsonArray -> return this[key] as T
            else -> return null
        }
    } catch (e: Exception) {
        Logger.e(e)
        return null
    }
    return try {
        when (T::class) {
            Byte::class -> value.asByte as T
            Short::class -> value.asShort as T
            Int::class -> value.asInt as T
            Long::class -> value.asLong as T
            Float::class -> value.asFloat as T
            Double::class -> value.asDouble as T
            BigDecimal::class -> value.asBigDecimal as T
            BigInteger::class -> value.asBigInteger as T
            Char::class -> value.asCharacter as T
            String::class -> value.asString as T
            Boolean::class -> value.asBoolean as T
            JsonObject::class -> value.asJsonObject as T
            JsonPrimitive::class -> value.asJsonPrimitive as T
            JsonArray::class -> value.asJsonArray as T
            JsonNull::class -> value.asJsonNull as T
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Turns a missing or unreadable value into a malformed-data error naming the type, the key and the
 * object.
 */
private inline fun <reified T> JsonObject.getAsOrThrow(key: String): T =
    getAsOrNull<T>(key) ?: throw Exceptions.malformedData(messageBuilder(T::class.java.simpleName, key, this))
