/*
 * Holds a score with its user count and lets Android move the pair through a Parcel. Each nullable
 * Int is written as a single 0 for null, or as 1 followed by the value.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class RatingDist(
    val score: Int? = null,
    val userCount: Int? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.score == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.score) }
        if (this.userCount == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.userCount) }
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<RatingDist> {
        override fun createFromParcel(parcel: Parcel): RatingDist {
            // The order must match writeToParcel, so a score of 5 with no count arrives as 1, 5,
            // 0.
            val score = if (parcel.readInt() == 0) null else parcel.readInt()
            val userCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return RatingDist(score, userCount)
        }
        override fun newArray(size: Int): Array<RatingDist?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RatingDist> = Creator()
    }
}
