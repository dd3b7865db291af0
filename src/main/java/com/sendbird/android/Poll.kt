/*
 * Models a poll as an id, a title and optional details, and wraps each server operation on it (add
 * option, close, delete, update, vote, create, get) in a task queued on APITaskQueue. Each task's
 * call() runs the request, and its onResultForUiThread hands the result or the exception to the
 * caller's handler. Each instance method first requires a current user and otherwise throws the
 * not-logged-in error, which reaches the handler as the failure. Server replies are parsed by
 * newInstance, which tolerates missing or mistyped keys through getAsOrNull and Details.create,
 * and may upsert the poll into PollDataSource. toJson writes the keys newInstance reads, so the
 * byte serializer round-trips a poll, and merge uses firstIsNewer to reconcile two copies of the
 * same poll by update time.
 */
package com.sendbird.android

import android.text.TextUtils
import com.sendbird.android.handlers.PollAddOptionHandler
import com.sendbird.android.handlers.PollCloseHandler
import com.sendbird.android.handlers.PollCreateHandler
import com.sendbird.android.handlers.PollDeleteHandler
import com.sendbird.android.handlers.PollGetHandler
import com.sendbird.android.handlers.PollUpdateHandler
import com.sendbird.android.handlers.PollVoteHandler
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.utils.addIfNonNull

/**
 * Reads [key] from this object. Primitives are converted with [convert], objects and arrays are
 * cast to [T] and a failing cast is logged. Returns null if the key is missing or can't be read.
 */
private inline fun <reified T : Any> JsonObject.getAsOrNull(key: String, convert: (JsonElement) -> T?): T? {
    // A missing key gives null without logging, unlike a read that throws.
    if (!has(key)) return null
    val element: JsonElement = try {
        this[key]
    } catch (e: Exception) {
        Logger.e(e)
        return null
    }
    // Objects and arrays skip convert and are cast to T directly. Since T is reified, the cast is
    // checked, so asking for a JsonArray where the value is an object fails, is logged and gives
    // null. A JSON null is neither primitive nor object nor array and also gives null here.
    if (element !is JsonPrimitive) {
        return try {
            if (element is JsonObject || element is JsonArray) element as T else null
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }
    // For primitives the conversion may throw, for example asLong on "abc" or asJsonArray on a
    // number. That failure gives null without logging, so the caller's fallback value applies.
    return try {
        convert(element)
    } catch (e: Exception) {
        null
    }
}

/**
 * Equality and copy come from the data class, so two polls with the same id but different details
 * are unequal.
 */
data class Poll(
    val id: Long,
    val title: String,
    val details: Details?
) {
    /**
     * Adds an option with [optionText] to this [Poll] in [channelUrl].
     * The updated [Poll], if successful, is returned in [addOptionHandler].
     */
    fun addOption(optionText: String, channelUrl: String, addOptionHandler: PollAddOptionHandler) {
        val client = APIClient.getInstance()
        APITaskQueue.addTask(object : JobResultTask<Poll>() {
            override fun call(): Poll {
                val pollId = id
                if (SendBird.getCurrentUser() != null) {
                    // The poll id fills the placeholder of the endpoint template through
                    // String.format.
                    val url = String.format(API.POLLS_POLLID_OPTIONS.publicUrl(), pollId)
                    val payload = JsonObject().apply {
                        addProperty("text", optionText)
                        addProperty("channel_url", channelUrl)
                    }
                    val response = client.addPollOption(payload, url)
                    // The reply is parsed with saveToDb left at its default, so with local caching
                    // on, the returned poll is the one PollDataSource.upsert gives back.
                    return newInstance(response.asJsonObject)
                } else {
                    throw AuthErrors.notLoggedInException()
                }
            }

            // Receives the poll built by call() or the exception it raised, such as the
            // not-logged-in error, and passes both to the handler unchanged.
            override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {
                addOptionHandler.onResult(result, e)
            }
        })
    }

    /**
     * Closes this [Poll]. The closed poll, if successful, is returned in [closeHandler].
     * A current user is required for the call to succeed.
     */
    fun close(closeHandler: PollCloseHandler) {
        APITaskQueue.addTask(object : JobResultTask<Poll>() {
            override fun call(): Poll {
                val client = APIClient.getInstance()
                val pollId = id
                val pollJson = if (SendBird.getCurrentUser() != null) {
                    // Closing sends an empty body; the reply carries the closed poll, which is
                    // parsed and possibly cached like any other reply.
                    client.requestPoll(
                        json = JsonObject(),
                        url = String.format(API.POLLS_POLLID_CLOSE.publicUrl(), pollId),
                        channelUrlForSecondarySends = null
                    ).asJsonObject
                } else {
                    throw AuthErrors.notLoggedInException()
                }
                return newInstance(pollJson)
            }

            override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {
                closeHandler.onResult(result, e)
            }
        })
    }

    /**
     * Deletes this [Poll] and removes it from the local poll storage.
     * The result is reported in [deleteHandler].
     */
    fun delete(deleteHandler: PollDeleteHandler) {
        // The task result is the raw reply, because the handler only ever receives the exception,
        // never a poll.
        APITaskQueue.addTask(object : JobResultTask<JsonElement>() {
            override fun call(): JsonElement {
                val client = APIClient.getInstance()
                val pollId = id
                val sb = if (SendBird.getCurrentUser() != null) {
                    client.requestDelete(
                        url = String.format(API.POLLS_POLLID.publicUrl(), pollId),
                        channelUrlForSecondarySends = null,
                        json = JsonObject()
                    )
                } else {
                    throw AuthErrors.notLoggedInException()
                }
                // The local copy is deleted only after the request returns; if the request throws,
                // this line is skipped and storage keeps the poll. Unlike newInstance, this does
                // not check whether local caching is on.
                PollDataSource.delete(id)
                return sb
            }

            override fun onResultForUiThread(result: JsonElement?, e: SendBirdException?) {
                // Only e is forwarded; the reply body in result is dropped.
                deleteHandler.onResult(e)
            }
        })
    }

    /**
     * Status becomes REMOVED while every other field is kept. A poll without details stays without
     * details, so its status does not change.
     */
    internal fun removedInstance(): Poll =
        copy(details = details?.copy(status = Status.REMOVED))

    /**
     * Goes through the companion serializer, which calls toJson; buildFromSerializedData reverses
     * it.
     */
    fun serialize(): ByteArray = serializer.serialize(this)

    /**
     * Writes this [Poll] with the same keys that [newInstance] reads.
     */
    internal fun toJson(): JsonObject =
        JsonObject().apply {
            addProperty("id", id)
            addProperty("title", title)
            // With no details, only id and title are written. Details.create then finds no known
            // key and gives null again, so the absence survives a round trip.
            details?.let { detailsObj ->
                add("data", detailsObj.data?.toJson())
                addProperty("voter_count", detailsObj.voterCount)
                add(
                    "options",
                    detailsObj.options.fold(JsonArray()) { acc, e -> acc.apply { add(e.toJson()) } }
                )
                addProperty("created_by", detailsObj.createdBy)
                addProperty("is_anonymous", detailsObj.anonymous)
                addProperty("allow_user_suggestion", detailsObj.allowUserSuggestion)
                addProperty("allow_multiple_votes", detailsObj.allowMultipleVotes)
                addProperty("created_at", detailsObj.createdAt)
                addProperty("updated_at", detailsObj.updatedAt)
                addProperty("close_at", detailsObj.closeAt)
                // The lowercase key is stored, which Status.from reads back case-insensitively.
                addProperty("status", detailsObj.status.key)
                // A null list is left out entirely and reads back as null, while an empty list is
                // written as an empty array.
                detailsObj.votedOptionIds?.let { votedOptionIds ->
                    add(
                        "voted_option_ids",
                        votedOptionIds.fold(JsonArray()) { acc, e -> acc.apply { add(e) } }
                    )
                }
            }
        }

    /**
     * Updates this [Poll] with the values set in [pollParams].
     * The updated [Poll], if successful, is returned in [updateHandler].
     */
    fun update(pollParams: PollParams, updateHandler: PollUpdateHandler) {
        APITaskQueue.addTask(object : JobResultTask<Poll>() {
            override fun call(): Poll {
                val client = APIClient.getInstance()
                val pollId = id
                val pollJson = if (SendBird.getCurrentUser() != null) {
                    client.requestPoll(
                        json = JsonObject().apply {
                            addIfNonNull("title", pollParams.title)
                            // An empty options list is not sent at all, rather than sent as an
                            // empty array.
                            if (CollectionUtils.isNotEmpty(pollParams.options)) {
                                add(
                                    "options",
                                    pollParams.options.fold(JsonArray()) { acc, e -> acc.apply { add(e) } }
                                )
                            }
                            // The data string is wrapped as an object with a single "text" key,
                            // matching the nested "data" object that toJson and Details.create
                            // handle.
                            pollParams.data?.let { data ->
                                add(
                                    "data",
                                    JsonObject().apply { addProperty("text", data) }
                                )
                            }
                            addIfNonNull("is_anonymous", pollParams.isAnonymous)
                            addIfNonNull("allow_user_suggestion", pollParams.allowsUserSuggestion)
                            addIfNonNull("allow_multiple_votes", pollParams.allowsMultipleVotes)
                            addIfNonNull("close_at", pollParams.closeAt)
                        },
                        url = String.format(API.POLLS_POLLID.publicUrl(), pollId),
                        channelUrlForSecondarySends = null
                    ).asJsonObject
                } else {
                    throw AuthErrors.notLoggedInException()
                }
                return newInstance(pollJson)
            }

            override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {
                updateHandler.onResult(result, e)
            }
        })
    }

    /**
     * Votes for the option ids in [options] of this [Poll] in [channelUrl].
     * The updated [Poll], if successful, is returned in [voteHandler].
     */
    fun vote(options: Iterable<Long>, channelUrl: String, voteHandler: PollVoteHandler) {
        val client = APIClient.getInstance()
        APITaskQueue.addTask(object : JobResultTask<Poll>() {
            override fun call(): Poll {
                val pollId = id
                val pollJson = if (SendBird.getCurrentUser() != null) {
                    client.requestPoll(
                        json = JsonObject().apply {
                            // Example: options listOf(3L, 7L) becomes "option_ids": [3, 7]; an
                            // empty iterable sends an empty array.
                            addProperty("channel_url", channelUrl)
                            add(
                                "option_ids",
                                options.fold(JsonArray()) { acc, e -> acc.apply { add(e) } }
                            )
                        },
                        url = String.format(API.POLLS_POLLID_VOTE.publicUrl(), pollId),
                        channelUrlForSecondarySends = null
                    ).asJsonObject
                } else {
                    throw AuthErrors.notLoggedInException()
                }
                return newInstance(pollJson)
            }

            override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {
                voteHandler.onResult(result, e)
            }
        })
    }

    /**
     * Filled by create from the same flat object that holds id and title. Fields whose keys are
     * missing or unreadable take fallbacks there: -1 for voterCount, createdAt and updatedAt,
     * Long.MIN_VALUE for closeAt, false for the flags and OPEN for status.
     */
    data class Details(
        val data: PollData?,
        // Number of users who have voted on this poll.
        val voterCount: Long,
        val options: List<PollOption>,
        val createdBy: String?,
        @get:JvmName("isAnonymous")
        val anonymous: Boolean,
        @get:JvmName("allowsUserSuggestion")
        val allowUserSuggestion: Boolean,
        @get:JvmName("allowsMultipleVotes")
        val allowMultipleVotes: Boolean,
        val createdAt: Long,
        val updatedAt: Long,
        val closeAt: Long,
        val status: Status,
        val votedOptionIds: List<Long>?
    ) {
        companion object {
            /**
             * These keys decide whether an object carries details at all; an object holding only
             * id and title yields no Details.
             */
            private val knownKeys = setOf(
                "data",
                "voter_count",
                "options",
                "created_by",
                "is_anonymous",
                "allow_user_suggestion",
                "allow_multiple_votes",
                "created_at",
                "updated_at",
                "close_at",
                "status",
                "voted_option_ids"
            )

            /**
             * Allows a [Details] to be constructed from [obj], if there is a key in [knownKeys]
             * that appears in [obj] as well. Otherwise, null is returned.
             */
            @JvmStatic
            internal fun create(obj: JsonObject): Details? =
                if (obj.keySet().intersect(knownKeys).isEmpty()) {
                    null
                } else {
                    // obj["data"] gives null for a missing key, and runCatching turns any
                    // exception into null, before PollData.create sees the value.
                    Details(
                        data = PollData.create(runCatching { obj["data"] }.getOrNull()),
                        voterCount = obj.getAsOrNull("voter_count") { it.asLong } ?: -1L,
                        options = obj.getAsOrNull("options") { it.asJsonArray }
                            ?.asSequence()
                            ?.filter(JsonElement::isJsonObject)
                            ?.mapNotNull { PollOption.create(it.asJsonObject) }
                            ?.toList() ?: emptyList(),
                        createdBy = obj.getAsOrNull("created_by") { it.asString }
                            ?: "POLL_DETAILS_DEFAULT_CREATED_BY",
                        anonymous = obj.getAsOrNull("is_anonymous") { it.asBoolean }
                            ?: false,
                        allowUserSuggestion = obj.getAsOrNull("allow_user_suggestion") {
                            it.asBoolean
                        } ?: false,
                        allowMultipleVotes = obj.getAsOrNull("allow_multiple_votes") {
                            it.asBoolean
                        } ?: false,
                        createdAt = obj.getAsOrNull("created_at") { it.asLong } ?: -1L,
                        updatedAt = obj.getAsOrNull("updated_at") { it.asLong } ?: -1L,
                        closeAt = obj.getAsOrNull("close_at") { it.asLong } ?: Long.MIN_VALUE,
                        status = Status.from(obj.getAsOrNull("status") { it.asString }),
                        votedOptionIds = obj.getAsOrNull("voted_option_ids") { it.asJsonArray }
                            ?.mapNotNull { runCatching { it.asLong }.getOrNull() }
                    )
                }
        }
    }

    enum class Status(internal val key: String) {
        OPEN("open"),
        CLOSED("closed"),
        REMOVED("removed");

        companion object {
            @JvmStatic
            internal fun from(key: String?): Status = values().firstOrNull {
                it.key.equals(key, true)
            } ?: OPEN

            /**
             * Uses the same case-insensitive match as from, but returns false for null or an
             * unknown key instead of mapping it to OPEN.
             */
            internal fun isValidKey(key: String?): Boolean = values().any {
                it.key.equals(key, true)
            }
        }
    }

    companion object {
        /**
         * Used by newInstance when the reply has no readable id.
         */
        const val POLL_DEFAULT_ID = -1L

        /**
         * Used by firstIsNewer as the option time when a poll has no options.
         */
        const val POLL_DEFAULT_TS = -1L

        private val serializer = object : ByteSerializer<Poll>() {
            // Passes false, so deserializing stored bytes never writes back to PollDataSource.
            override fun fromJson(jsonObject: JsonObject): Poll = newInstance(jsonObject, false)

            override fun toJson(instance: Poll): JsonObject = instance.toJson()
        }

        /**
         * Parses a [Poll] from [obj]. If [saveToDb] is set and local caching is used,
         * the poll is upserted into the local poll storage and that result is returned.
         */
        @Suppress("ComplexMethod", "NestedBlockDepth", "LongMethod")
        @JvmStatic
        @JvmOverloads
        internal fun newInstance(obj: JsonObject, saveToDb: Boolean = true): Poll {
            val poll = Poll(
                id = obj.getAsOrNull("id") { it.asLong } ?: POLL_DEFAULT_ID,
                title = obj.getAsOrNull("title") { it.asString } ?: "DEFAULT_POLL_TITLE",
                details = Details.create(obj)
            )
            // When both conditions hold, the value returned by PollDataSource.upsert replaces the
            // parsed poll as the result.
            return if (saveToDb && SendBird.isUsingLocalCaching()) PollDataSource.upsert(poll) else poll
        }

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): Poll? = serializer.deserialize(data)

        /**
         * Creates a [Poll] with [pollParams]. The result is returned in [PollCreateHandler.onResult].
         * Fails without a request if the title or the options are empty.
         */
        @JvmStatic
        fun create(pollParams: PollParams, createHandler: PollCreateHandler) {
            pollParams.apply {
                // Validation runs on the caller's thread before anything is queued. A failure
                // reaches the handler through a runnable posted to the UI thread, and no request
                // is made.
                if (TextUtils.isEmpty(title)) {
                    val message = "title should not be empty in pollParams=$this"
                    SendBird.runOnUIThread(PollCreateFailureRunnable(createHandler, message))
                    return
                }
                // Checked only after the title, so params with both an empty title and no options
                // report the title error.
                if (CollectionUtils.isNullOrEmpty(options)) {
                    val message = "options should be non-empty in pollParams=$this"
                    SendBird.runOnUIThread(PollCreateNoOptionsRunnable(createHandler, message))
                    return
                }
            }
            APITaskQueue.addTask(PollCreateTask(pollParams, createHandler))
        }

        /**
         * Compares the latest update time of the two [Poll]s, taking the update times of their
         * options into account. Returns null if either poll or its [Details] is missing.
         */
        @JvmStatic
        internal fun firstIsNewer(first: Poll?, second: Poll?): Boolean? {
            // A null poll or null details on either side gives null rather than false; merge
            // handles null the same way as false.
            if (first?.details == null) return null
            if (second?.details == null) return null
            val tsFirst = first.details.updatedAt
            val tsSecond = second.details.updatedAt
            val latestOptionFirst = first.details.options.maxByOrNull { it.updatedAt }
            val latestOptionSecond = second.details.options.maxByOrNull { it.updatedAt }

            // Each side takes the later of its own updatedAt and its newest option's updatedAt.
            // Example: first at 100 with an option at 150 gives 150, and second at 120 with no
            // options gives max(120, -1) = 120, so the result is true. Equal values give false.
            return maxOf(tsFirst, latestOptionFirst?.updatedAt ?: POLL_DEFAULT_TS) >
                maxOf(tsSecond, latestOptionSecond?.updatedAt ?: POLL_DEFAULT_TS)
        }

        /**
         * Fetches the [Poll] described by [params]. The result is returned in [getHandler].
         */
        @JvmStatic
        fun get(params: PollRetrievalParams, getHandler: PollGetHandler) {
            params.run {
                // Zero passes this check; only negative ids, such as POLL_DEFAULT_ID, are rejected
                // before any request.
                if (pollId < 0L) {
                    SendBird.runOnUIThread(PollGetInvalidIdRunnable(params, getHandler))
                    return
                }
                if (TextUtils.isEmpty(channelUrl)) {
                    SendBird.runOnUIThread(PollGetEmptyChannelRunnable(getHandler))
                    return
                }
            }
            APITaskQueue.addTask(PollGetTask(params, getHandler))
        }

        /**
         * Returns a new [Poll] resulting from applying [pollToApply] on [basePoll].
         * If the IDs differ, [pollToApply] is returned; if [basePoll] is newer, [basePoll] is returned.
         *
         * Options of [pollToApply] without partial voters (null, or empty while [basePoll] has some)
         * take the partial voters of the matching option in [basePoll]. Voted option ids are taken
         * from [basePoll] if [pollToApply] has none.
         */
        @JvmStatic
        @Suppress("NestedBlockDepth", "ReturnCount")
        internal fun merge(pollToApply: Poll, basePoll: Poll): Poll {
            // Polls with different ids are not merged; the incoming one is returned as is.
            if (basePoll.id != pollToApply.id) {
                return pollToApply
            }
            // Only a strictly newer base wins. On equal times, or when either side lacks details,
            // merging continues with pollToApply taking precedence.
            if (firstIsNewer(basePoll, pollToApply) == true) {
                return basePoll
            }

            val details = when {
                basePoll.details == null -> pollToApply.details
                pollToApply.details == null -> basePoll.details
                else -> {
                    Logger.d("pollToApply: $pollToApply\nbasePoll: $basePoll")
                    // Only the options of pollToApply are kept, so an option present only in
                    // basePoll is dropped. Each option is matched to the base option with the same
                    // id, or to itself when there is none.
                    val options = pollToApply.details.options.map { option2 ->
                        val pollOption1 = basePoll.details.options.firstOrNull {
                            it.id == option2.id
                        } ?: option2
                        // Example: an incoming option with null or empty partialVoters and a base
                        // option with [a, b] gives [a, b]. An incoming [c] keeps [c], and an
                        // incoming empty list stays empty when the base has null.
                        if (option2.partialVoters == null) {
                            option2.copy(partialVoters = pollOption1.partialVoters)
                        } else if (option2.partialVoters.isEmpty() &&
                            pollOption1.partialVoters != null
                        ) {
                            option2.copy(partialVoters = pollOption1.partialVoters)
                        } else {
                            option2
                        }
                    }
                    // An empty or missing list from pollToApply falls back to the base list, so a
                    // reply without votes keeps the votes already known.
                    val votedOptionIds = pollToApply.details.votedOptionIds
                        ?.takeIf { it.isNotEmpty() }
                        ?: basePoll.details.votedOptionIds
                    val details2 = pollToApply.details
                    // Every field other than options and votedOptionIds comes from pollToApply
                    // unchanged.
                    Details(
                        data = details2.data,
                        voterCount = details2.voterCount,
                        options = options,
                        createdBy = details2.createdBy,
                        anonymous = details2.anonymous,
                        allowUserSuggestion = details2.allowUserSuggestion,
                        allowMultipleVotes = details2.allowMultipleVotes,
                        createdAt = details2.createdAt,
                        updatedAt = details2.updatedAt,
                        closeAt = details2.closeAt,
                        status = details2.status,
                        votedOptionIds = votedOptionIds
                    )
                }
            }

            // The ids are equal at this point, since differing ids returned earlier; the title
            // comes from pollToApply.
            return Poll(
                id = basePoll.id,
                title = pollToApply.title,
                details = details
            )
        }
    }
}
