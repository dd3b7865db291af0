/*
 * Fetches one poll by id from the server and parses it into a Poll. call() requires a current
 * user, builds the URL and query parameters from PollRetrievalParams, and its result or error
 * reaches the handler through onResultForUiThread.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollGetHandler

internal class PollGetTask constructor(
    private val params: PollRetrievalParams,
    private val handler: PollGetHandler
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

        // The pollId is formatted into the endpoint template.
        val url = String.format(API.POLLS_POLLID.publicUrl(), params.pollId)
        val urlParams = HashMap<String, String?>()
        urlParams["channel_url"] = params.channelUrl
        // The partial-voter flag is sent as the string true only when requested; otherwise the key
        // is omitted.
        if (params.showPartialVoters()) {
            urlParams["show_partial_voter_list"] = true.toString()
        }

        val json = apiClient.getPoll(url, urlParams, null)
        return Poll.newInstance(json.asJsonObject)
    }

}
