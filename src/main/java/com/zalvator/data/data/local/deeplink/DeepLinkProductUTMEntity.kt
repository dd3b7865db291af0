/*
 * Holds UTM campaign fields for one product id; only productId and timeStamp are required.
 */
package com.zalvator.data.data.local.deeplink

data class DeepLinkProductUTMEntity(
    val productId : String,
    val source: String? = null,
    val medium: String? = null,
    val content: String? = null,
    val term: String? = null,
    val campaign: String?=null,
    val timeStamp: Long
)
