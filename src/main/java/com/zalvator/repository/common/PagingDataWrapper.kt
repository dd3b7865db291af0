/*
 * Pairs optional PagingData with optional total-count and listing-detail flows. All fields default
 * to null, and only pagingData can be reassigned.
 */
package com.zalvator.repository.common

import androidx.paging.PagingData

import com.zalvator.model.model.product.listing.DetailProductListing

import kotlinx.coroutines.flow.Flow

data class PagingDataWrapper<T : Any>(
    var pagingData: PagingData<T>? = null,
    val totalCountFlow: Flow<Int?>? = null,
    val detailProductListingFlow: Flow<DetailProductListing?>? = null
)
