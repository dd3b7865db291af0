/*
 * Models the reply to posting a product review. It carries the shared BaseResponse status and
 * error fields, plus review metadata under "meta". Every field is nullable and defaults to null,
 * so a key missing from the JSON leaves its property null.
 */
package com.zalvator.data.data.remote.product.review.add

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.BaseResponse

/**
 * Each SerializedName fixes the JSON key, so a property can be renamed without changing how Gson
 * maps it.
 */
data class PostReviewResponse(
    @SerializedName("count")
    override val count: Int? = null,
    @SerializedName("status")
    override val status: String? = null,
    @SerializedName("error")
    override val error: String? = null,
    @SerializedName("errorCode")
    override val errorCode: String? = null,
    @SerializedName("errorAction")
    override val errorAction: String? = null,
    @SerializedName("detail")
    override val detail: String? = null,
    @SerializedName("message")
    override val message: String? = null,
    @SerializedName("errorMessages")
    override val errorMessages: List<String>? = null,
    @SerializedName("meta")
    val meta: MetaReview? = null
): BaseResponse
