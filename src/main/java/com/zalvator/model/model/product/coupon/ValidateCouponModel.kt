/*
 * Holds the result of a coupon validation check and lets it pass through an Android Parcel: a meta
 * part with an optional applied count and a data part with an optional list of coupons. Each
 * writeToParcel puts its fields in a fixed order, and the matching Creator reads them back in that
 * same order, so the two sides must change together. Nullable numbers and the coupon list are each
 * preceded by a presence flag int, which is 1 when the value is present and 0 when it is null. The
 * outer model writes meta and then data, and its Creator reads them back in that order from the
 * same parcel.
 */
package com.zalvator.model.model.product.coupon

import android.os.Parcel
import android.os.Parcelable

data class ValidateCouponModel(
    val meta: MetaModel,
    val data: DataModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Meta must be written before data, because the outer Creator reads MetaModel from the
        // parcel first and DataModel second.
        meta.writeToParcel(dest, flags)
        data.writeToParcel(dest, flags)
    }

    data class MetaModel(
        val totalAppliedCount: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // A null count becomes the single int 0, and a count of 5 becomes the two ints 1
                // and 5, so a present zero still reads back as 0 and not as null.
                if (totalAppliedCount == null) {
                    this.writeInt(0)
                } else {
                    this.writeInt(1)
                    this.writeInt(totalAppliedCount)
                }
            }
        }

        class Creator : Parcelable.Creator<MetaModel> {
            override fun createFromParcel(parcel: Parcel): MetaModel {
                return MetaModel(
                    totalAppliedCount = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<MetaModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaModel> = Creator()
        }
    }

    data class DataModel(
        val coupons: List<CouponsModel>? = null
    ) : Parcelable {
        data class CouponsModel(
            val promotionId: String? = null,
            val couponCode: String? = null,
            val type: String? = null,
            val limitApplies: Int? = null,
            val status: String? = null,
            val errorMessage: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    this.writeString(promotionId)
                    this.writeString(couponCode)
                    this.writeString(type)
                    // This uses the same flag scheme as the meta count and sits between type and
                    // status, so the Creator must read it at exactly this position.
                    if (limitApplies == null) {
                        this.writeInt(0)
                    } else {
                        this.writeInt(1)
                        this.writeInt(limitApplies)
                    }
                    this.writeString(status)
                    this.writeString(errorMessage)
                }
            }

            class Creator : Parcelable.Creator<CouponsModel> {
                override fun createFromParcel(parcel: Parcel): CouponsModel {
                    return CouponsModel(
                        promotionId = parcel.readString(),
                        couponCode = parcel.readString(),
                        type = parcel.readString(),
                        limitApplies = if (parcel.readInt() != 0) parcel.readInt() else null,
                        status = parcel.readString(),
                        errorMessage = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CouponsModel?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CouponsModel> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // A list of two coupons is written as 1, then 2, then each coupon's fields. A null
                // list is written as just 0, while an empty list writes 1 and 0 and reads back as
                // an empty list, not null.
                coupons?.let {
                    this.writeInt(1)
                    this.writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(dest, flags)
                    }
                } ?: run {
                    this.writeInt(0)
                }
            }
        }

        class Creator : Parcelable.Creator<DataModel> {
            override fun createFromParcel(parcel: Parcel): DataModel {
                return DataModel(
                    coupons = if (parcel.readInt() != 0) {
                        with(mutableListOf<CouponsModel>()) {
                            (0 until parcel.readInt()).forEach { _ ->
                                this.add(
                                    CouponsModel.CREATOR.createFromParcel(parcel)
                                )
                            }
                            this
                        }
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DataModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataModel> = Creator()
        }
    }

    enum class STATUS {
        VALID
    }

    class Creator : Parcelable.Creator<ValidateCouponModel> {
        override fun createFromParcel(parcel: Parcel): ValidateCouponModel {
            return ValidateCouponModel(
                meta = MetaModel.CREATOR.createFromParcel(parcel),
                data = DataModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ValidateCouponModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateCouponModel> = Creator()
    }
}
