/*
 * Packs a search suggestion's code, group and name into a Parcel and rebuilds it from one, with
 * CREATOR handing each incoming Parcel to the Parcel constructor.
 */
package com.zalvator.order.model.search

import android.os.Parcel
import android.os.Parcelable

data class SearchSuggest(
    val code: String? = null,
    val group: String? = null,
    val name: String? = null
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them, and a null field comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(group)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchSuggest> {


        override fun createFromParcel(parcel: Parcel): SearchSuggest = SearchSuggest(parcel)

        override fun newArray(size: Int): Array<SearchSuggest?> {
            return arrayOfNulls(size)
        }

    }

}
