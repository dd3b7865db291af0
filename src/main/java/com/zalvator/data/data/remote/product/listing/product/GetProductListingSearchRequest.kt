/*
 * Carries the parameters of a product listing search, with sorting, paging and filters, so it can
 * be passed between Android components as a Parcelable.
 */
package com.zalvator.data.data.remote.product.listing.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcelable code; filters is marked RawValue, so its List<Any> values are
 * written generically and must be types a Parcel can hold.
 */
@Parcelize
data class GetProductListingSearchRequest(
    val sort: String = "default",
    val searchTerm: String? = null,
    var includeFilter: Boolean = false,
    var page: Int? = null,
    var limit: Int? = null,
    var userId: String? = null,
    var cookieId: String = "",
    var sessionId: String = "",
    var filters: @RawValue List<Map<String, List<Any>>>? = null,
    var appName: String? = null
) : Parcelable
