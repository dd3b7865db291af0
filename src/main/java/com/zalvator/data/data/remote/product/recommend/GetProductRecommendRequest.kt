/*
 * Recommendation request made Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.zalvator.data.data.remote.product.recommend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The os field defaults to android; placement, limit, page and isCache default to null.
 */
@Parcelize
data class GetProductRecommendRequest(
    val os: String? = "android",
    val placement: String? = null,
    val limit: Int? = null,
    val page: Int? = null,
    val deviceId: String? = "",
    val userId: String? = "",
    val isCache: Boolean? = null
) : Parcelable
