/*
 * Carries one promotion record and moves it across an Android Parcel by hand. writeToParcel writes
 * the fields in declaration order, and createFromParcel reads them back in that same order, so the
 * two must change together. Each nullable number and promotionName is preceded by an int flag: 0
 * for null, 1 for present. Strings go straight through writeString and readString, which carry
 * null on their own.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IppPromotion(
	val createdBy: String? = null,
	val endDate: String? = null,
	val endTime: Long? = null,
	val minimumOrderValue: Double? = null,
	val productAssociation: String? = null,
	val promotionId: Int? = null,
	val promotionName: PromotionName? = null,
	val sellerId: Int? = null,
	val startDate: String? = null,
	val tagIdfier: String? = null
) : Parcelable {
	/**
	 * Exact, case-sensitive match: "seller" gives true, while null, "platform" or "Seller" give
	 * false.
	 */
	fun isSellerIPP() = createdBy == PromotionBy.SELLER

	object PromotionBy {
		const val SELLER = "seller"       // ผู้ขาย
		const val PLATFORM = "platform"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdBy)
		parcel.writeString(endDate)
		// Example: endTime 1700 writes 1 then 1700, while null writes only 0, so the reader must
		// not read a long after a 0.
		if (endTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(endTime)
		}

		if (minimumOrderValue == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(minimumOrderValue)
		}

		parcel.writeString(productAssociation)

		if (promotionId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(promotionId)
		}

		if (promotionName == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested object writes its own fields inline here, and the matching branch in
			// createFromParcel must consume exactly what it writes.
			promotionName.writeToParcel(parcel, flags)
		}

		if (sellerId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sellerId)
		}

		parcel.writeString(startDate)
		parcel.writeString(tagIdfier)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<IppPromotion> {
		override fun createFromParcel(parcel: Parcel): IppPromotion {
			// Kotlin evaluates constructor arguments left to right, which keeps these reads in the
			// same sequence as the writes.
			return IppPromotion(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readLong()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readDouble()
					},
					parcel.readString(),
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcelableCreator<PromotionName>().createFromParcel(parcel)
					},
					if (parcel.readInt() == 0) {
						null
					} else {
						parcel.readInt()
					},
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<IppPromotion?> {
			return arrayOfNulls(size)
		}
	}
}
