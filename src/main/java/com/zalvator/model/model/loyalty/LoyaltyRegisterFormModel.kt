/*
 * Holds loyalty sign-up form details as a Parcelable, so it can be written into a Bundle.
 */
package com.zalvator.model.model.loyalty

import android.os.Parcelable
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.coupon.SourceScreen
import kotlinx.parcelize.Parcelize

/**
 * Only sourceScreen has to be given, and it may be null; every other field defaults to null.
 */
@Parcelize
data class LoyaltyRegisterFormModel(
    val sourceScreen: SourceScreen?,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val addressSelected: AddressModel? = null
) : Parcelable
