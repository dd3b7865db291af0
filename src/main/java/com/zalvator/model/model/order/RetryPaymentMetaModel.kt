/*
 * A parcelable pair of optional checkout summary and IPP info models; both default to null, so
 * either can be left out.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetryPaymentMetaModel(
    val checkoutSummary: CheckoutSummaryModel? = null,
    val ippInfo: IPPInfoModel? = null,
) : Parcelable
