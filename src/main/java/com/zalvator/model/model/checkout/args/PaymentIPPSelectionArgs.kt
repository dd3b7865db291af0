/*
 * Carries an order's grand total as a Parcelable argument that can be passed between Android
 * components.
 */
package com.zalvator.model.model.checkout.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentIPPSelectionArgs(
    val grandTotal: Double,
): Parcelable
