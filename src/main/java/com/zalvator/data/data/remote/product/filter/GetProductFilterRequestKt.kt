/*
 * Turns filter conditions into single-entry maps from field to codes, ignoring operator, type,
 * analytics and connector.
 */
@file:JvmName("GetProductFilterRequestKt")

package com.zalvator.data.data.remote.product.filter

fun List<GetProductFilterRequest.Filter>.mapToAlgoliaRequest(): List<Map<String, List<String>>> {
    // Filters lacking field or codes are dropped; for example field "stockStatus" with codes
    // ["IN_STOCK"] gives {"stockStatus": ["IN_STOCK"]}.
    return this.mapNotNull { filter ->
        filter.field?.let { field ->
            filter.codes?.let { codes ->
                mapOf(field to codes.map { it })
            }
        }
    }
}
