/*
 * Request payload of a user ID and the chosen styles, rooms and contents, all optional.
 */
package com.zalvator.data.data.remote.mystyle

data class MyStyleRequest(
    val userId: String? = null,
    val styles: List<String>? = null,
    val rooms: List<String>? = null,
    val contents: List<String>? = null,
)
