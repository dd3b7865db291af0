/*
 * Holds the chosen payment, a recent method or a channel, each possibly null, so it can travel
 * between Android components as a Parcelable.
 */
package com.zalvator.app.ui.checkout.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.material.datepicker.a_2
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

@Keep
data class SelectedPaymentArgs(
    val recentPaymentMethod: RecentPaymentMethodModel? = null,
    val paymentMethodChannel: PaymentMethodChannelModel? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPaymentArgs> = a_2(11)
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written in declaration order, so whatever reads this parcel must read the two fields
        // back in that same order.
        out.writeParcelable(recentPaymentMethod, flags);
        out.writeParcelable(paymentMethodChannel, flags);
    }

}
