/*
 * Holds three nullable strings, an icon URL, a key and a name, each defaulting to null.
 */
package com.zalvator.data.data.remote.product.unified

data class SellerTagsResponse(
    val iconUrl: String? = null,
    val key: String? = null,
    val name: String? = null
)
