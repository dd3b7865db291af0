/*
 * Holds one shipping state with an optional timestamp and extra text, and moves it through a
 * Parcel. The state goes as a generic value and the timestamp as a string, followed by an int flag
 * and then the extra when one is present, and all are read back in that order. date and time are
 * derived from timestamp via b_2 when the object is built, and they are never parceled.
 */
package com.zalvator.order.model.tracking

import android.os.Parcel
import android.os.Parcelable

import com.zalvator.model.model.order.OrderState

import l50.b_2

data class OrderShippingDetail(val state: OrderState,
                               val timestamp: String? = null,
                               val extra: OrderShippingExtra? = null) : Parcelable {

    /**
     * Both stay null when timestamp is null, and after unparceling they are recomputed from the
     * restored timestamp.
     */
    val date: String? = timestamp?.let { b_2.d(it).c("dd MMM") }
    val time: String? = timestamp?.let { b_2.d(it).c("HH:mm") }

    constructor(source: Parcel) : this(
            source.readValue(OrderShippingDetail::class.java.classLoader) as OrderState,
            source.readString(),
            if (source.readInt() == 0) null else OrderShippingExtra.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(state)
        dest.writeString(timestamp)
        // Presence flag, followed by the extra when there is one
        val extra = this.extra
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderShippingDetail> {
        override fun createFromParcel(parcel: Parcel): OrderShippingDetail {
            return OrderShippingDetail(parcel)
        }

        override fun newArray(size: Int): Array<OrderShippingDetail?> {
            return arrayOfNulls(size)
        }
    }
}
