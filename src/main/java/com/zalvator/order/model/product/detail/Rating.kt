/*
 * Holds an optional overall score, a rating count and a per-score distribution as one Parcelable
 * value; both lookups use the first ratingDist entry whose score matches.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcelable

import com.bumptech.glide.c_2

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import mathutil.roundToInt

import sg.RecyclerViewHelper

@Parcelize
data class Rating(
    val overallRating: Double? = null,
    val ratingCount: Int = 0,
    val ratingDist: List<RatingDist>? = null
) : Parcelable {

    /**
     * Derived on each read and left out of the parcel; null when overallRating is null.
     */
    @IgnoredOnParcel
    val overallRatingDisplay: String? get() = overallRating?.let(RecyclerViewHelper::formatDecimal)

    fun ratingCountOf(score: Int): Int? = ratingDist?.firstOrNull { it.score == score }?.userCount

    // Share of all rating users who gave the given score, as a whole percentage.
    fun ratingPercentile(score: Int): Int {
        return ratingDist?.firstOrNull { it.score == score }
            ?.let { distribution ->
                val total = c_2.V1(0, ratingDist.sumOf { c_2.V1(0, it.userCount) })
                val count = distribution.userCount
                // Missing count or non-positive total yields 0, avoiding division by zero; count 1
                // of total 3 gives 33.33 before roundToInt.
                if (count != null && total > 0) {
                    (count.toDouble() / total * 100).roundToInt()
                } else {
                    0
                }
            }
            ?: 0
    }
}
