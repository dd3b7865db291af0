/*
 * Holds UTM campaign fields with no product id; every field, expiredTime included, defaults to
 * null.
 */
package com.zalvator.data.data.local.deeplink

data class DeepLinkUTMEntity(
    val source: String? = null,
    val medium: String?=null,
    val content: String?=null,
    val term: String?=null,
    val campaign: String?=null,
    val expiredTime: Long? = null
)
