/*
 * Plain holder for a tag's image URL, object ID and title; all are nullable and default to null.
 */
package com.zalvator.data.data.remote.product.listing.product

data class Tag(
    val imageUrl: String? = null,
    val objectId: String? = null,
    val title: String? = null
)
