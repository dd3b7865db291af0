/*
 * Carries a product id, a list of reviews and a selected position between screens, either as a
 * Parcel or as the URI-encoded JSON string that toString returns. The creator reads the fields
 * back in the same order that writeToParcel writes them. That order is the id string, then a
 * presence flag with a count and each review, then a presence flag with the position.
 */
package com.zalvator.model.model.product.review

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.parcelableCreator

data class ReviewDetailNavigationModel(
    val productId: String? = null,
    val reviews: List<ReviewUiModel>? = null,
    val position: Int? = null
) : Parcelable {
    /**
     * All three fields become JSON, and Uri.encode percent-escapes the result so it can be placed
     * in a route or query string.
     */
    override fun toString(): String = Uri.encode(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewDetailNavigationModel> = object : Parcelable.Creator<ReviewDetailNavigationModel> {
            override fun createFromParcel(parcel: Parcel): ReviewDetailNavigationModel {
                val productId = parcel.readString()
                // Presence flag, then item count, then each item written in place
                val reviews = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ReviewUiModel>(size)
                    // Each review is read with its parcelize creator, which must consume exactly
                    // what review.writeToParcel wrote or every later field is read from the wrong
                    // offset.
                    repeat(size) { list.add(parcelableCreator<ReviewUiModel>().createFromParcel(parcel)) }
                    list
                }
                // A 0 flag means null; any other flag means the next int is the position.
                val position = if (parcel.readInt() == 0) null else parcel.readInt()
                return ReviewDetailNavigationModel(productId, reviews, position)
            }

            override fun newArray(size: Int): Array<ReviewDetailNavigationModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        // A null list writes only the 0 flag, while an empty list writes 1 and then a count of 0,
        // so null and empty stay distinct after a round trip.
        if (reviews == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reviews.size)
            for (review in reviews) {
                review.writeToParcel(out, flags)
            }
        }
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(position)
        }
    }

    override fun describeContents(): Int = 0
}
