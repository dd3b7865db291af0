/*
 * Wraps an optional store address so it can be placed in a parcel. The address is written with its
 * class name and read back using this class's class loader.
 */
package com.zalvator.order.model.gateway.product.shipping

import android.os.Parcel
import android.os.Parcelable
import com.zalvator.model.model.address.AddressModel

data class Seller(
    val storeAddress: AddressModel? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(storeAddress, flags)
    }

    companion object CREATOR : Parcelable.Creator<Seller> {
        /**
         * A null address is written as a null parcelable and comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Seller {
            return Seller(
                parcel.readParcelable(Seller::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Seller?> {
            return arrayOfNulls(size)
        }
    }

}
