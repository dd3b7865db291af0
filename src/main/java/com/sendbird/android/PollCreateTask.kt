/*
 * Builds a poll-creation request body from PollParams, sends it to the polls endpoint and parses
 * the reply into a Poll. call() does the network work, and its result or exception reaches the
 * handler through onResultForUiThread. A missing current user aborts before any body is built.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollCreateHandler
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.utils.addIfNonNull

internal class PollCreateTask constructor(
    private val params: PollParams,
    private val handler: PollCreateHandler
) : JobResultTask<Poll>() {

    override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {
        handler.onResult(result, e)
    }

    @Throws(SendBirdException::class)
    override fun call(): Poll {
        val apiClient = APIClient.getInstance()
        if (SendBird.getCurrentUser() == null) {
            throw AuthErrors.connectionRequired()
        }
        val jsonObject = JsonObject().apply {
            addProperty("title", params.title)

            // The options key is left out entirely when the list is null or empty, rather than
            // sent as an empty array.
            if (!CollectionUtils.isNullOrEmpty(params.options)) {
                val optionsJm = JsonArray()
                params.options.forEach { option ->
                    optionsJm.add(option)
                }
                add("options", optionsJm)
            }

            // Free-form data is wrapped as an object under data with a single text field; nothing
            // is sent when it is null.
            params.data?.let { text ->
                val dataJm = JsonObject()
                dataJm.addProperty("text", text)
                add("data", dataJm)
            }

            // Each flag and the close time are added only when non-null, so unset values are
            // omitted from the body.
            addIfNonNull("is_anonymous", params.isAnonymous)
            addIfNonNull("allow_user_suggestion", params.allowsUserSuggestion())
            addIfNonNull("allow_multiple_votes", params.allowsMultipleVotes())
            addIfNonNull("close_at", params.closeAt)
        }

        val json = apiClient.createPoll(jsonObject, API.POLLS.publicUrl())
        return Poll.newInstance(json.asJsonObject)
    }

}
