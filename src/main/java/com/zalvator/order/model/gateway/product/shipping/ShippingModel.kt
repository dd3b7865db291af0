/*
 * Carries a product's list of delivery options through a parcel and keeps a null list distinct
 * from an empty one.
 */
package com.zalvator.order.model.gateway.product.shipping

import android.os.Parcel
import android.os.Parcelable
import com.zalvator.model.model.product.shipping.DeliveryOptionModel

data class ShippingModel(
    val deliveryOptions: List<DeliveryOptionModel>? = null
) : Parcelable {

    /**
     * A null list becomes a single 0. A list of two options becomes 1, then 2, then the two
     * entries, each written with its class name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size, then each element
        if (deliveryOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryOptions.size)
            for (deliveryOption in deliveryOptions) {
                parcel.writeParcelable(deliveryOption, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShippingModel {
            val list: ArrayList<DeliveryOptionModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<DeliveryOptionModel?>(size)
                var i = 0
                while (i != size) {
                    // The class loader of ShippingModel is used to resolve each element's class
                    // from its written name.
                    items.add(parcel.readParcelable(ShippingModel::class.java.classLoader))
                    i++
                }
                // The list is built with nullable elements because readParcelable returns a
                // nullable value, then cast without checking each entry.
                list = items as ArrayList<DeliveryOptionModel>
            }
            return ShippingModel(list)
        }

        override fun newArray(size: Int): Array<ShippingModel?> {
            return arrayOfNulls(size)
        }
    }
}
