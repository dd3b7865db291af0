/*
 * Hashtag id and name, mapped by property name and null when absent.
 */
package com.zalvator.data.data.remote.idea

data class IdeaBlogHashtagResponse(
    val hashtagId: String? = null,
    val hashtagName: String? = null
)
