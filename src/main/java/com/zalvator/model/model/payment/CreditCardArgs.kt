/*
 * Parcelable carrier of an authorize URL, transaction id and ipp flag, empty or false by default.
 */
package com.zalvator.model.model.payment

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CreditCardArgs(
    val authorizeUrl: String = "",
    val transactionId: String = "",
    val ipp: Boolean = false
) : Parcelable
