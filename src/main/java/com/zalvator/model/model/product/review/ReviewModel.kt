/*
 * Holds one product review for parcel passing and derives display values from its raw fields. The
 * rating becomes a status enum. The text getters treat the literal string "null" like an empty
 * value. createdAt is parsed and then formatted as day, month and year. The review can also be
 * split into one copy per image or written out as URI-encoded JSON.
 */
package com.zalvator.model.model.product.review

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.common.ImageModel
import com.zalvator.model.model.product.common.TagModel
import com.zalvator.model.model.profile.review.ReviewRatingStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewModel(
    val objectId: String? = null,
    val deliveredBy: String? = null,
    val displayName: String? = null,
    val createdAt: String? = null,
    val comment: String? = null,
    val rating: Int? = null,
    val collection: String? = null,
    val tags: List<TagModel>? = null,
    var images: List<ImageModel>? = null,
    val skuNumber: String? = null,
    val productName: String? = null,
    val productImage: String? = null,
    val shopName: String? = null,
    val shopId: String? = null,
    val suggestionComment: String? = null
) : Parcelable {

    /**
     * Ratings 1 to 4 map to named statuses; any other number, such as 0 or 6, gives EXCELLENT, and
     * a null rating gives a null status.
     */
    val ratingStatus: ReviewRatingStatus?
        get() = rating?.let {
            when (it) {
                1 -> ReviewRatingStatus.TERRIBLE
                2 -> ReviewRatingStatus.POOR
                3 -> ReviewRatingStatus.AVERAGE
                4 -> ReviewRatingStatus.GOOD
                else -> ReviewRatingStatus.EXCELLENT
            }
        }

    /**
     * The exact text "null" returns "" directly; any other text goes through toDefaultValue.
     */
    fun displayText(text: String): String = if (text == "null") "" else text.toDefaultValue()

    val displayComment: String
        get() = if (comment == "null" || comment.isNullOrEmpty()) {
            ""
        } else {
            comment
        }

    val isShowComment: Boolean
        get() = comment != "null" && !comment.isNullOrEmpty()

    val createdAtDisplay: String
        get() {
            // If parsing fails, null is passed on to toDefaultValue, just as when createdAt is
            // absent.
            val date = createdAt?.toDate()
            return (
                if (createdAt == null || date == null) {
                    null
                } else {
                    date.display("dd MMM yyyy")
            }
            ).toDefaultValue()
        }

    fun isShowText(text: String?): Boolean =
        !text.isNullOrEmpty() && text != "null"

    /**
     * A review with three images gives three copies, each holding a one-element images list and
     * all other fields unchanged; null images gives null.
     */
    fun mapImagesToReviews(): List<ReviewModel>? =
        images?.map { image -> copy(images = listOf(image)) }

    override fun toString(): String {
        // Gson serializes the fields to JSON, and Uri.encode escapes that text so it can sit
        // inside a URI.
        return Uri.encode(Gson().toJson(this))
    }
}
