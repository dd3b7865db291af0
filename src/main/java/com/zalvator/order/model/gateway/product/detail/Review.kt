/*
 * Holds a product's parcelable review summary, with helpers that find one rating's count and its
 * rounded percentage share of the per-rating counts.
 */
package com.zalvator.order.model.gateway.product.detail

import android.os.Parcelable

import com.bumptech.glide.c_2

import kotlinx.parcelize.Parcelize

import kotlin.math.roundToInt

import sg.toTwoDecimal

@Parcelize
data class Review(
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingDetail: List<RatingDetail>? = null
) : Parcelable {
    @Parcelize
    data class RatingDetail(
        val rating: Int? = null,
        val ratingCount: Int? = null
    ) : Parcelable

    fun getRatingDisplay() = rating?.toTwoDecimal()

    /**
     * Returns the count of the first entry with a matching rating, or null if no entry matches or
     * the list is null.
     */
    fun ratingCountOf(rating: Int): Int? = ratingDetail?.firstOrNull { it.rating == rating }?.ratingCount

    // Share of all rating counts that belong to the given rating, as a rounded percentage.
    fun ratingPercentile(rating: Int): Int {
        val selectedRating = ratingDetail?.firstOrNull { it.rating == rating }
        val allRating = c_2.V1(0, ratingDetail?.fold(0) { acc, e -> acc + c_2.V1(0, e.ratingCount) })
        val nominator = selectedRating?.ratingCount
        // A missing entry, a null count or a total that is not positive yields 0, so it never
        // divides by zero.
        if (nominator != null && allRating > 0) {
            return (nominator.toDouble() / allRating * 100.0).roundToInt()
        }
        return 0
    }
}
