package com.zalvator.data.data.remote.product.review.add

import com.zalvator.extension.toDefaultValue
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Returns only the parts, so the caller supplies its own multipart body and boundary. Null entries
 * in files are skipped.
 */
fun PostReviewRequest.mapToMultiPart(files: List<File?>?=null): List<MultipartBody.Part> {

    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    files?.forEach { file ->
        if (file != null) {
            builder.addFormDataPart(
                "reviewImages",
                file.name + ".jpeg",
                RequestBody.create(MultipartBody.FORM, file)
            )
        }
    }
    // Each index becomes its own repeated "chosenSuggestionIndex" part; a null list adds none.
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
    // Ratings are formatted with string templates, so a null rating is sent as the text "null".
    builder.addFormDataPart("productRating", "$productRating")
    builder.addFormDataPart("supplierRating", "$supplierRating")
    builder.addFormDataPart("deliveryRating", "$deliveryRating")
    builder.addFormDataPart("overallRating", "$overallRating")
    // The server field is "reviewComment" even though the property is opinionComment.
    builder.addFormDataPart("reviewComment", opinionComment.toDefaultValue())
    builder.addFormDataPart("anonymousReviewer", "$anonymousReviewer")
    builder.addFormDataPart("commentTag", commentTag.toDefaultValue())
    val list = builder.build()
    return list.parts
}
