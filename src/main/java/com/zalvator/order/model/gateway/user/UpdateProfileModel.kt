/*
 * Carries a profile id and name through Android parcels, and writeToParcel and Creator must keep
 * the same field order.
 */
package com.zalvator.order.model.gateway.user

import android.os.Parcel
import android.os.Parcelable

class UpdateProfileModel(
        val id: String,
        val name: String
) : Parcelable {

    /**
     * Writes id before name, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateProfileModel> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileModel {
            // Both reads assert non-null, so a parcel holding a null string throws here.
            return UpdateProfileModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfileModel> = Creator()
    }

}
