/*
 * Pages through the polls of one channel, one request per call to next. next checks the URL and
 * the limit, then claims the loading flag, then queues a GET on the API task queue that sends
 * channel_url, limit and any saved token. The response's "polls" array becomes the result, and its
 * "next" string is kept as the token for the following page. Every outcome reaches the handler
 * through the UI thread, and the loading flag is cleared before the handler runs.
 */
package com.sendbird.android

import android.text.TextUtils
import com.sendbird.android.handlers.PollListQueryResultHandler
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.utils.messageBuilder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * limit is a var, so it can change between pages, but next rejects it unless it is 1 to 20 at call
 * time.
 */
data class PollListQuery @JvmOverloads constructor (val channelUrl: String, var limit: Int = 20) {
    val isLoading: Boolean get() = loading.get()
    @get:JvmName("hasNext")
    val hasNext: Boolean get() = hasNextPage

    private val loading = AtomicBoolean()

    /**
     * Starts true so the first call fetches; it turns false after a response whose "next" is
     * empty.
     */
    private var hasNextPage = true
    /**
     * Empty means the first page, so no token parameter is sent.
     */
    private var token: String = ""

    fun next(handler: PollListQueryResultHandler) {
        if (TextUtils.isEmpty(channelUrl)) {
            SendBird.runOnUIThread(EmptyUrlCallback(handler))
            return
        }

        // For example, limit=0 or limit=21 fails this check and reports invalidParams without
        // sending a request or touching the loading flag.
        val hasCorrectLimit = limit in 1..20
        if (!hasCorrectLimit) {
            val message = "Limit should be between 1 and 20. Value given: limit=$limit"
            SendBird.runOnUIThread(InvalidLimitCallback(handler, message))
            return
        }

        // getAndSet claims the flag atomically, so a second call made while a request is pending
        // gets queryInProgress and leaves the flag as it is.
        val isInProgress = loading.getAndSet(true)
        if (isInProgress) {
            SendBird.runOnUIThread(QueryInProgressCallback(handler))
            return
        }

        // The flag was claimed just above, so it must be reset here or every later call would
        // report in-progress.
        if (!hasNextPage) {
            loading.set(false)
            SendBird.runOnUIThread(NullResultCallback(handler))
            return
        }

        APITaskQueue.addTask(object : JobResultTask<List<Poll>>() {
            override fun call(): List<Poll> {
                val client = APIClient.getInstance()
                if (SendBird.getCurrentUser() == null) {
                    throw SessionErrors.currentUserMissing()
                }
                val url = API.POLLS.publicUrl()
                val params = HashMap<String, String>()
                params["channel_url"] = channelUrl
                if (!TextUtils.isEmpty(token)) {
                    params["token"] = token
                }
                params["limit"] = limit.toString()
                // The body must be a JSON object, or asJsonObject fails and the task reports that
                // error.
                val obj = client.requestGet(url, params, null).asJsonObject

                val polls = obj.jsonArrayOrNull("polls")
                    ?: throw Exceptions.malformedData(messageBuilder(JsonArray::class.java.simpleName, "polls", obj))
                val result = polls.map { Poll.newInstance(it.asJsonObject) }

                // A missing "next" key fails the whole page even when "polls" parsed; an empty
                // "next" ends paging.
                token = obj.stringOrNull("next")
                    ?: throw Exceptions.malformedData(messageBuilder(String::class.java.simpleName, "next", obj))
                hasNextPage = !TextUtils.isEmpty(token)

                return result
            }

            override fun onResultForUiThread(result: List<Poll>?, e: SendBirdException?) {
                // Cleared before the handler runs, so the handler may call next again from inside
                // the callback.
                loading.set(false)
                handler.onResult(result, e)
            }
        })
    }

    class InvalidLimitCallback (val handler: PollListQueryResultHandler, val message: String) : Runnable {
        override fun run() {
            val exception = Exceptions.invalidParams(message)
            handler.onResult(null, exception)
        }
    }

    class EmptyUrlCallback (val handler: PollListQueryResultHandler) : Runnable {
        override fun run() {
            val exception = Exceptions.invalidParams("channelUrl should be non-empty")
            handler.onResult(null, exception)
        }
    }

    class QueryInProgressCallback (val handler: PollListQueryResultHandler) : Runnable {
        override fun run() {
            val exception = Exceptions.queryInProgress()
            handler.onResult(null, exception)
        }
    }

    /**
     * A null result with a null error tells the handler there are no more pages.
     */
    class NullResultCallback (val handler: PollListQueryResultHandler) : Runnable {
        override fun run() {
            handler.onResult(null, null)
        }
    }

    companion object {
        @JvmStatic
        fun create(channelUrl: String): PollListQuery {
            return PollListQuery(channelUrl)
        }
    }
}

// Array under the key, or null when it is missing, null or of another type
private fun JsonObject.jsonArrayOrNull(key: String): JsonArray? {
    if (!has(key)) return null
    val primitive: JsonElement
    try {
        val element = get(key)
        if (element !is JsonPrimitive) {
            return if (element is JsonObject || element is JsonArray) element as JsonArray else null
        }
        primitive = element
    } catch (e: Exception) {
        Logger.e(e)
        return null
    }
    return try {
        primitive.asJsonArray
    } catch (e: Exception) {
        null
    }
}

// String under the key, or null when it is missing, null or of another type
private fun JsonObject.stringOrNull(key: String): String? {
    if (!has(key)) return null
    val primitive: JsonElement
    try {
        val element = get(key)
        if (element !is JsonPrimitive) {
            return if (element is JsonObject || element is JsonArray) element as String else null
        }
        primitive = element
    } catch (e: Exception) {
        Logger.e(e)
        return null
    }
    // asString turns any primitive into text, so a number 5 under the key comes back as "5".
    return try {
        primitive.asString
    } catch (e: Exception) {
        null
    }
}
