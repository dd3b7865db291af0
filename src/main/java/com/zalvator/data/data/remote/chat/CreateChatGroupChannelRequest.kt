/*
 * Request pairing a user id with a seller id; neither may be null.
 */
package com.zalvator.data.data.remote.chat

data class CreateChatGroupChannelRequest(
    val userId: String,
    val sellerId: String
)
