/*
 * Holds a product's review rating summary as a Parcelable and derives display strings, per-star
 * percentages and a fixed five-star breakdown from the raw per-rating counts.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class ReviewRatingModel(
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingDetail: List<RatingDetail>? = null
) : Parcelable {
    @Parcelize
    data class RatingDetail(
        val rating: Int? = null,
        val ratingCount: Int? = null
    ) : Parcelable

    val ratingDisplay: String?
        get() = this.rating?.toCurrencyFormat(1)

    val ratingCountDisplay: String
        get() = "(" + this.ratingCount?.toCurrencyFormat() + ")"

    fun ratingPercentile(rating: Int): Int {
        val selectedRating = this.ratingDetail?.firstOrNull { it.rating == rating }
        // The total sums the counts of every detail entry, with null counts and a null list passed
        // through toDefaultValue, and the check below keeps a zero total from being divided by.
        val wholePercentile = this.ratingDetail?.sumOf { it.ratingCount.toDefaultValue() }.toDefaultValue()
        val currentPercentile = selectedRating?.ratingCount
        // Example: rating 5 has count 3 and rating 4 has count 1, so the total is 4 and rating 5
        // gives 3 / 4 * 100 = 75; a rating with no entry gives 0.
        return if (currentPercentile != null && wholePercentile > 0) {
            currentPercentile.toDouble() / wholePercentile * 100.0
        } else {
            0.0
        }.roundToInt()
    }

    fun ratingCountOf(rating: Int): Int? = ratingDetail?.firstOrNull { it.rating == rating }?.ratingCount

    fun getAllRatingDetail(): List<RatingDetail> {
        // Starts with zero-count placeholders for ratings 1 to 5, so the result always has five
        // entries ordered from 5 down to 1.
        val list = mutableListOf<RatingDetail>()
        (1..5).forEach { index ->
            list.add(RatingDetail(index, 0))
        }
        this.ratingDetail?.forEach { ratingDetail ->
            val defaultIndex = list.indexOfFirst { it.rating == ratingDetail.rating }
            // An entry whose rating is null or outside 1..5 is dropped, and a later duplicate
            // rating replaces an earlier one.
            if (defaultIndex >= 0) {
                list[defaultIndex] = ratingDetail
            }
        }

        return list.sortedByDescending { it.rating }
    }

}
