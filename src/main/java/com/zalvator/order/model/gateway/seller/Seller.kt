/*
 * Parcelable seller profile whose nullable rating and item count also get display strings.
 */
package com.zalvator.order.model.gateway.seller

import android.os.Parcelable

import com.bumptech.glide.c_2

import extensions.thousand

import kotlinx.parcelize.Parcelize

@Parcelize
data class Seller(
    val objectId: String? = null,

    val name: String? = null,

    val imageUrl: String? = null,

    val totalItems: Int? = null,

    val rating: Double? = null,

    val responseRateIn: Long? = null,

    val lastActiveAt: String? = null
) : Parcelable {
    /**
     * A null rating shows "-"; otherwise one decimal plus "/5", e.g. 4.26 gives "4.3/5", with the
     * decimal separator following the default locale.
     */
    val ratingDisplay: String
        get() = rating?.let { "%.1f".format(rating).plus("/5") } ?: "-"

    val totalItemsDisplay: String
        get() = c_2.V1(0, totalItems).thousand()
}
