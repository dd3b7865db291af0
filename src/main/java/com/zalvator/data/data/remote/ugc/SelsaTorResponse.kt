/*
 * Holds a hashtag, its id and its post count, each defaulting to null.
 */
package com.zalvator.data.data.remote.ugc

data class SelsaTorResponse(
    val id: String? = null,
    val hashtag: String? = null,
    val postCount: Int? = null
)
