/*
 * Holds like reactions as a nullable count and a nullable reacted flag.
 */
package com.zalvator.data.data.remote.ugc

data class UGCReactionResponse(
    val like: Like? = null
) {
    data class Like(
        val count: Int? = null,
        val isReacted: Boolean? = null
    )
}
