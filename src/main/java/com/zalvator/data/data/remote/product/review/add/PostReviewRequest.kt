/*
 * Holds one user's review of a shipment's product: ratings, comment, anonymity flag and AI
 * suggestion choices. It is parcelable and mutable where the review screen edits it. The derived
 * getters and flags let an overall rating of 4 or more replace the three sub-ratings and decide
 * when sub-ratings are shown or still required. mapToMultiPart flattens the request and any image
 * files into multipart form parts for upload.
 */
package com.zalvator.data.data.remote.product.review.add

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.extension.toDefaultValue
import java.io.File
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * anonymousReviewer defaults to true, so a request built without it is sent as anonymous.
 */
@Parcelize
data class PostReviewRequest(
    val shipmentId: String? = null,
    val orderNo: String? = null,
    var reviewerDisplayName: String? = null,
    val productId: String? = null,
    var productRating: Int? = null,
    var supplierRating: Int? = null,
    var deliveryRating: Int? = null,
    var overallRating: Int? = null,
    var opinionComment: String? = null,
    var anonymousReviewer: Boolean? = true,
    val commentTag: String? = null,
    val file: @RawValue List<MultipartBody.Part>? = null,
    val chosenSuggestionIndex: List<Int>? = null,
    val suggestionCommentTag: List<String?>? = null,
) : Parcelable {

    // A high overall rating stands in for every sub-rating
    fun getDeliveryRating(): Int =
        (if (overallRating.toDefaultValue() >= 4) overallRating else deliveryRating).toDefaultValue()

    /**
     * Example: overall 5 with productRating 2 gives 5, while overall 3 with productRating 2 gives
     * 2.
     */
    fun getProductRating(): Int =
        (if (overallRating.toDefaultValue() >= 4) overallRating else productRating).toDefaultValue()

    fun getSupplierRating(): Int =
        (if (overallRating.toDefaultValue() >= 4) overallRating else supplierRating).toDefaultValue()

    /**
     * Looks up each chosen index in suggestionCommentTag, so indices [0, 2] over tags ["a", "b",
     * "c"] give ["a", "c"]; an index past the end of the tag list throws.
     */
    val chosenSuggestionComments: List<String>
        get() = chosenSuggestionIndex?.map { suggestionCommentTag?.get(it).toDefaultValue() }.toDefaultValue()

    /**
     * Serializes every field to JSON with Gson, then percent-encodes the result.
     */
    override fun toString(): String = Uri.encode(Gson().toJson(this))

    /**
     * Gives null when there are no tags, and a null tag is written as the text "null".
     */
    val joinStringSuggestionCommentTag: String? get() = suggestionCommentTag?.joinToString(" | ")

    /**
     * && binds tighter than ||, so this is true for an overall rating of 4 or more, or when none
     * of the three sub-ratings is 0.
     */
    val isGetGPTSuggestComments: Boolean
        get() = overallRating != 0 && overallRating.toDefaultValue() >= 4
            || productRating != 0 && supplierRating != 0 && deliveryRating != 0

    val isShowSubRating: Boolean get() = overallRating.toDefaultValue() <= 3

    /**
     * Example: overall 2, product 3 and delivery 0 give true, because one shown sub-rating is
     * still 0.
     */
    val isShouldSubRate: Boolean
        get() = isShowSubRating && (productRating == 0 || deliveryRating == 0 || supplierRating == 0)

    /**
     * These keys mirror the form field names, with opinionComment sent under reviewComment.
     */
    companion object {
        const val SHIPMENT_ID_REQUEST: String = "shipmentId"
        const val ORDER_NO: String = "orderNo"
        const val REVIEWER_DISPLAY_NAME: String = "reviewerDisplayName"
        const val PRODUCTID: String = "productId"
        const val PRODUCT_RATING: String = "productRating"
        const val SUPPLIER_RATING: String = "supplierRating"
        const val DELIVERY_RATING: String = "deliveryRating"
        const val OVER_ALL_RATING: String = "overallRating"
        const val REVIEW_COMMENT: String = "reviewComment"
        const val ANONYMOUS_REVIWER: String = "anonymousReviewer"
        const val COMMENT_TAG: String = "commentTag"
        const val REVIEW_IMAGES: String = "reviewImages"
        const val CHOSEN_SUGGESTION_INDEX: String = "chosenSuggestionIndex"
        const val SUGGESTION_COMMENT_TAG: String = "suggestionCommentTag"
    }
}

/**
 * Each non-null file becomes a reviewImages part typed image/jpeg, named with ".jpeg" appended
 * even if the name already has an extension.
 */
fun PostReviewRequest.mapToMultiPart(files: List<File?>?=null): List<MultipartBody.Part> {

    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    files?.forEach { file ->
        if (file != null) {
            builder.addFormDataPart(
                "reviewImages",
                file.name + ".jpeg",
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            )
        }
    }
    // List fields repeat the same field name once per element, in list order.
    this.chosenSuggestionIndex?.forEach { item ->
        builder.addFormDataPart("chosenSuggestionIndex", "$item")
    }
    this.suggestionCommentTag?.forEach { item ->
        builder.addFormDataPart("suggestionCommentTag", "$item")
    }
    builder.addFormDataPart("shipmentId", shipmentId.toDefaultValue())
    builder.addFormDataPart("orderNo", orderNo.toDefaultValue())
    builder.addFormDataPart("reviewerDisplayName", reviewerDisplayName.toDefaultValue())
    builder.addFormDataPart("productId", productId.toDefaultValue())
    // Ratings and the anonymity flag are interpolated, so a null value is sent as the text "null".
    builder.addFormDataPart("productRating", "$productRating")
    builder.addFormDataPart("supplierRating", "$supplierRating")
    builder.addFormDataPart("deliveryRating", "$deliveryRating")
    builder.addFormDataPart("overallRating", "$overallRating")
    builder.addFormDataPart("reviewComment", opinionComment.toDefaultValue())
    builder.addFormDataPart("anonymousReviewer", "$anonymousReviewer")
    builder.addFormDataPart("commentTag", commentTag.toDefaultValue())
    // Only the parts are returned, so the caller must place them into its own multipart request.
    val list = builder.build()
    return list.parts
}
