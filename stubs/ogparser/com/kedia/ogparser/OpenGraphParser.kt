// Stand-in for OpenGraphParser (com.kedia.ogparser, JitPack only, not served): link previews.
// Plain: no page is fetched, so every parse reports an error and no preview is shown.
package com.kedia.ogparser

data class OpenGraphResult(
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var image: String? = null,
)

interface OpenGraphCallback {
    fun onPostResponse(openGraphResult: OpenGraphResult)

    fun onError(error: String)
}

class OpenGraphParser(private val listener: OpenGraphCallback, private val showNullOnEmpty: Boolean = false) {
    fun parse(url: String) {
        listener.onError("No preview for $url")
    }
}
