/*
 * Turns the server's reply to a posted review into a parcelable domain model.
 * PostReviewResponse.mapToDomain copies the shared BaseModel fields one to one, and hands meta to
 * MetaReview.mapToDomain only when it is non-null, keeping it null otherwise.
 */
package com.zalvator.model.model.product.review

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.data.data.remote.product.review.add.MetaReview
import com.zalvator.data.data.remote.product.review.add.PostReviewResponse
import com.zalvator.model.model.common.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * Because toString is overridden, string templates and logging show the URI-encoded Gson JSON of
 * every field, including nested meta, rather than the usual data-class text.
 */
@Parcelize
data class PostReviewModel(
    override val count: Int? = null,
    override val status: String? = null,
    override val error: String? = null,
    override val errorCode: String? = null,
    override val errorAction: String? = null,
    override val detail: String? = null,
    override val errorMessages: List<String>? = null,
    val meta: MetaReviewModel? = null,
) : BaseModel, Parcelable {
    // Serialized as URL-encoded JSON
    override fun toString(): String = Uri.encode(Gson().toJson(this))
}

/**
 * Passes nnPoint positionally, as the first constructor argument of MetaReviewModel.
 */
fun MetaReview.mapToDomain(): MetaReviewModel {
    return MetaReviewModel(
        this.nnPoint
    )
}
fun PostReviewResponse.mapToDomain(): PostReviewModel {
    return PostReviewModel(
        count = this.count,
        status = this.status,
        error = this.error,
        errorCode = this.errorCode,
        errorAction = this.errorAction,
        detail = this.detail,
        errorMessages = this.errorMessages,
        meta = this.meta?.mapToDomain()
    )
}
