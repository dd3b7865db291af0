/*
 * Parcelable model pairing an object id with an image URL, both optional.
 */
package com.zalvator.model.model.product.coupon

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GroupCouponTermsAndConditionsModel(
    val objectId: String? = null,
    val imageUrl: String? = null
) : Parcelable
