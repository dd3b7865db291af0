/*
 * Requests internal listings by placement and subcategory ids with optional paging; Gson
 * serializes subCatIds under subsubcatIdList, and @Parcelize lets it travel in a Bundle.
 */
package com.zalvator.data.data.remote.product.listing.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInternalProductListingRequest(
    val placement: String? = null,
    @SerializedName("subsubcatIdList")
    val subCatIds: List<String>? = null,
    val limit: Int? = null,
    val page: Int? = null
) : Parcelable
