package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.okhttp3.OkHttpClient
import com.sendbird.android.shadow.okhttp3.Request

// Request for session related calls: sent without the session key header, API errors are rethrown as is.
internal class SessionAPIRequest constructor(client: OkHttpClient?, customHeader: Map<String, String>?) :
    ApiRequest(client, customHeader, false) {

    @Throws(SendBirdException::class)
    override fun makeRequestBuilder(path: String): Request.Builder {
        return super.makeRequestBuilder(path).apply {
            // Session calls go out without the session key header that the base builder adds.
            removeHeader("Session-Key")
        }
    }

    @Throws(SendBirdException::class)
    override fun handleApiException(apiException: SendBirdException, request: Request): JsonElement {
        // Errors are rethrown instead of going through the base class's API error handling.
        throw apiException
    }
}
