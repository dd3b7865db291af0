package com.zalvator.data.data.remote.ugc

/**
 * Request model for reacting to a UGC post.
 */
data class ReactUGCPostRequest(
    val reaction: String? = null,
    val isReacted: Boolean = false
) {
    /**
     * LIKE is the reaction string for a like, for use in reaction.
     */
    companion object {
        const val LIKE = "like"
    }
}
