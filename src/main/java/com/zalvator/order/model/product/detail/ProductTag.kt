/*
 * Holds one product tag's optional attributes as an immutable Parcelable value. Every property is
 * nullable with a null default except isImagePublic, which defaults to false, so an instance can
 * be built with no arguments.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTag(
    val activeOn: Long? = null,
    val code: String? = null,
    val countdownTimerMode: String? = null,
    val description: String? = null,
    val dynamicConditions: List<String>? = null,
    val endDate: Long? = null,
    val overlayImage: String? = null,
    val overlayText: String? = null,
    val overlayType: String? = null,
    val rank: Int? = null,
    val startDate: Long? = null,
    val tagSubType: String? = null,
    val tagType: String? = null,
    val target: String? = null,
    val value: String? = null,
    val isImagePublic: Boolean = false
) : Parcelable {
    /**
     * String constants for overlayType; that field is a plain String, so nothing here restricts it
     * to these values.
     */
    object OverlayType {
        const val FRAME = "frame"
        const val ADS = "ads"
        const val RANK = "rank"
        const val SPECIAL = "special"
        const val TOP = "top"
        const val NORMAL = "normal"
    }

    /**
     * String constants for tagType, grouped the same way and equally unenforced.
     */
    object TagType {
        const val SELLER = "seller"
        const val PROMOTION = "promotion"
        const val PRODUCT = "product"
        const val AUTOHOTCHOICE = "autohotchoice"
        const val HOTCHOICE = "hotchoice"
        const val NOCCHOICE = "nocchoice"
        const val HOTDEAL = "hotdeal"
    }
}
