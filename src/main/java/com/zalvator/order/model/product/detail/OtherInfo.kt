/*
 * Wraps one optional type string and passes it through a Parcel as a single writeString, which
 * createFromParcel reads back; a null type comes back as null.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class OtherInfo(
	val type: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OtherInfo> {
		override fun createFromParcel(parcel: Parcel): OtherInfo {
			return OtherInfo(parcel.readString())
		}

		override fun newArray(size: Int): Array<OtherInfo?> {
			return arrayOfNulls(size)
		}
	}
}
