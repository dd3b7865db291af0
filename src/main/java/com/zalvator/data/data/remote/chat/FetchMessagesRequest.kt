/*
 * Holds the parameters for fetching messages; groupUrl and page are both required and never null.
 */
package com.zalvator.data.data.remote.chat

data class FetchMessagesRequest(
    val groupUrl: String,
    val page: Int
)
