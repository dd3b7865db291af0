/*
 * Holds a post's like count and reacted flag; every field is optional.
 */
package com.zalvator.model.model.ugc

data class UGCReactionModel(
    val like: Like? = null
) {
    data class Like(
        val count: Int? = null,
        val isReacted: Boolean? = null
    )
}
