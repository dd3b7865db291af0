/*
 * Holds an optional object id and image URL for group coupon terms; being Parcelable, it can be
 * passed through Android bundles.
 */
package com.zalvator.order.model.gateway.coupon

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GroupCouponTermsAndConditionsModel(
    val objectId: String? = null,
    val imageUrl: String? = null
) : Parcelable
