/*
 * Models an extra feed entry whose fields all default to null.
 */
package com.zalvator.data.data.remote.feed.content

data class ExtraFeedItem(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val actionText: String? = null
) {
    /**
     * Because the companion is named Type, these constants can be reached as ExtraFeedItem.LOGIN
     * or as ExtraFeedItem.Type.LOGIN.
     */
    companion object Type {
        const val LOGIN = "LOGIN"
        const val MY_STYLE = "MY_STYLE"
        const val RETAKE_STYLE = "RETAKE_STYLE"
    }
}
