/*
 * Holds one product review in a parcelable form for the UI, with helpers to format its creation
 * date, split it into one review per asset, and turn it into URI-encoded JSON.
 */
package com.zalvator.model.model.product.review

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.AssetModel
import com.zalvator.model.model.product.common.TagModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewUiModel(
    val objectId: String,
    val skuNumber: String,
    val displayName: String,
    val overallRating: Double,
    val createdAt: String,
    val comment: String? = null,
    val suggestionComment: String? = null,
    val assets: List<AssetModel>? = null,
    val deliveredBy: String? = null,
    val collection: String? = null,
    val tags: List<TagModel>? = null,
) : Parcelable {

    /**
     * Parses createdAt and formats it as two-digit day, short month name and four-digit year; if
     * parsing gives null, the safe call passes null on to toDefaultValue.
     */
    fun getCreatedAtDisplay(): String {
        return createdAt.toDate()?.display("dd MMM yyyy").toDefaultValue()
    }

    // One review copy per asset, each holding only that asset
    fun mapAssetsToReviews(): List<ReviewUiModel>? {
        // Null assets return null and an empty list returns an empty list; each copy keeps every
        // other field unchanged.
        return assets?.map { copy(assets = listOf(it)) }
    }

    // URI-encoded JSON form of the model
    override fun toString(): String {
        // This replaces the data-class toString, so string templates and logging also produce this
        // escaped form.
        return Uri.encode(Gson().toJson(this))
    }
}
