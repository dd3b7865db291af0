/*
 * Parcelable list of order reviews with their count.
 */
package com.zalvator.model.model.product.review

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReviewModel(
    val count: Int? = null,
    val items: List<ProductReviewItem>? = null
) : Parcelable {
    /**
     * Serializes itself to JSON with Gson and then URI-encodes it, so the text can travel inside a
     * route or URL.
     */
    override fun toString(): String {
        return Uri.encode(Gson().toJson(this))
    }
}
