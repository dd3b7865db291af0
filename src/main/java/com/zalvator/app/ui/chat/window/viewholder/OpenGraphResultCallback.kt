/*
 * Bridges the parser's callbacks to a coroutine continuation. An error resumes it with null and a
 * response resumes it with the result, so findOGFromLinkMessage returns one or the other.
 */
package com.zalvator.app.ui.chat.window.viewholder

import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OpenGraphResultCallback(private val continuation: Continuation<OpenGraphResult?>) : OpenGraphCallback {
    override fun onError(error: String) {
        continuation.resume(null)
    }

    override fun onPostResponse(openGraphResult: OpenGraphResult) {
        continuation.resume(openGraphResult)
    }
}
