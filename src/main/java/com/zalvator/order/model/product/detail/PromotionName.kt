/*
 * Parcelable pair of optional strings en and th, both defaulting to null.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionName(
    val en: String? = null,
    val th: String? = null
) : Parcelable
