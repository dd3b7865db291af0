/*
 * Converts a GetProductListingRecommendResponse either into a full listing model with analytics or
 * into a PaginationModel holding only items and count. Products and analytics are converted by
 * their own mapToDomain extensions, and a null item list stays null rather than becoming empty.
 */
package com.zalvator.model.model.product.listing

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendResponse
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.mapToDomain
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.mapToDomain

fun GetProductListingRecommendResponse.mapToDomain() : GetProductListingRecommendModel {
    val count         = this.count
    // Analytics is mapped only when present; otherwise the field stays null.
    val analytics     = this.analytics?.let { it.mapToDomain() }
    val itemsResponse = this.items
    var items : ArrayList<ProductModel>? = null
    if (itemsResponse != null) {
        items =  itemsResponse.map { it.mapToDomain() } as ArrayList<ProductModel>?
    }
    return GetProductListingRecommendModel(
        items         = items,
        count         = count,
        analytics     = analytics
    )
}

/**
 * Converts items the same way as mapToDomain, but drops analytics.
 */
fun GetProductListingRecommendResponse.mapToPagination() : PaginationModel<ProductModel> {
    val count         = this.count
    val items = if(this.items !=null) {
        this.items.map { it.mapToDomain() } as ArrayList<ProductModel>
    } else null
    return PaginationModel(
        items         = items,
        count         = count
    )
}
