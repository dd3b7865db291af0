/*
 * Defines a product variant tree and its Android Parcel format: a Variant holds an optional list
 * of Sections, and each Section holds an optional list of Items. Each class writes its own fields
 * in writeToParcel, and its CREATOR reads them back in exactly the same order. A Variant write
 * therefore nests every Section write, which in turn nests every Item write. Nullable lists and
 * Booleans are preceded by an int presence flag, so null survives a round trip.
 */
package com.zalvator.order.model.gateway.product.detail

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * variant 一連串的model
 * */

data class Variant(
    val sections: List<Section>? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Variant> {

        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(
                parcel.let {
                    // The first int is the presence flag, and the count is read only when that
                    // flag is nonzero. Two sections arrive as 1, 2, then two Section bodies. An
                    // empty list arrives as 1, 0 and yields an empty ArrayList rather than null.
                    if (it.readInt() == 0) null else ArrayList<Section>().apply {
                        (0 until it.readInt()).forEach {
                            add(Section.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here must mirror createFromParcel, because a missing or extra int would
     * shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sections
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Section(
        val helpTitle: String? = null,
        val helpDescriptionHtml: String? = null,
        val title: String? = null,
        val variants: List<Item>? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                return Section(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ArrayList<Item>().apply {
                            (0 until parcel.readInt()).forEach {
                                add(Item.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The field order here must stay identical to Section.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(helpTitle)
            parcel.writeString(helpDescriptionHtml)
            parcel.writeString(title)

            variants
                ?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         *
         * Not parcelled and not part of equals/hashCode/toString
         * */
        var type = 0

        /**
         * Returns false for both null and an empty string.
         */
        fun haveHelpTitle(): Boolean {
            return !helpTitle.isNullOrEmpty()
        }
    }

    data class Item(
        val code: String? = null,
        val imageUrl: String? = null,
        val inStock: Boolean? = null,
        val isAvailable: Boolean? = null,
        val productId: String? = null,
        val title: String? = null,
        val value: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let {
                        // A null Boolean occupies one int (0), while true is 1, 1 and false is 1,
                        // 0. The two flags are read in declaration order: inStock first, then
                        // isAvailable.
                        if (it.readInt() == 0) null else it.readInt() != 0
                    },
                    parcel.let {
                        if (it.readInt() == 0) null else it.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Items are written in the order code, imageUrl, inStock, isAvailable, productId, title,
         * value. Any reordering must be applied to createFromParcel as well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(imageUrl)

            inStock
                ?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (it) 1 else 0
                    )
                }
                ?: parcel.writeInt(0)

            isAvailable
                ?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (it) 1 else 0
                    )
                }
                ?: parcel.writeInt(0)

            parcel.writeString(productId)
            parcel.writeString(title)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Returns true only when imageUrl is neither null nor empty.
         */
        fun haveImage(): Boolean {
            return !imageUrl.isNullOrEmpty()
        }
    }
}
