/*
 * Wraps a payment verification error, with an optional expiry time, title and description, into a
 * parcelable screen argument, and derives a display string from the expiry.
 */
package com.zalvator.app.ui.checkout.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.extension.convertToString
import com.zalvator.extension.toDate
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentErrorArgs(
    val error: PaymentTransactionVerificationError,
    val expiresAt: String? = null,
    val title: String? = null,
    val description: String? = null,
) : Parcelable {

    /**
     * Null when expiresAt is null or toDate returns null; otherwise convertToString formats it
     * with the pattern "dd MMM yyyy, HH:mm".
     */
    val expiresAtDateFormat: String? get() = expiresAt?.toDate()?.convertToString("dd MMM yyyy, HH:mm")
}
