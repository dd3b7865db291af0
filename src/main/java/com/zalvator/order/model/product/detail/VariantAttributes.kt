/*
 * Groups the optional color, size and style attributes of a variant and flattens them into one
 * Android Parcel. Each nested object comes after a 0/1 presence flag and is written inline by its
 * own writeToParcel, with no class name. So createFromParcel must call each type's creator
 * directly, in the order color, size, style.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VariantAttributes(
    val color: Color? = null,
    val size: Size? = null,
    val style: Style? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nested value follows
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size.writeToParcel(parcel, flags)
        }
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VariantAttributes> {
        override fun createFromParcel(parcel: Parcel): VariantAttributes {
            return VariantAttributes(
                if (parcel.readInt() == 0) null else parcelableCreator<Color>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Style.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VariantAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantAttributes> = Creator()
    }
}
