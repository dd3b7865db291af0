/*
 * Holds the optional filters and paging values for a you-may-also-like product listing request;
 * all default to null, and Parcelable lets it travel in a Bundle.
 */
package com.zalvator.data.data.remote.product.listing.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductListingYouMayAlsoLikeRequest(
    val placement: String? = null,
    val subsubcatId: String? = null,
    val sellerId: String? = null,
    @Transient val limit: Int? = null,
    @Transient val page: Int? = null,
): Parcelable
