/*
 * Extends PaginationResponse typed to specification entries and adds a nullable image URL that
 * Gson reads from the "imageUrl" key.
 */
package com.zalvator.data.data.remote.product.specification

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.PaginationResponse

data class GetProductSpecificationListResponse constructor(
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : PaginationResponse<GetProductSpecificationResponse>()
