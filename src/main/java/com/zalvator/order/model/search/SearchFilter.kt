/*
 * Holds one search filter in mutable fields and carries it across Android parcels. The fields are
 * set directly or through two helpers that set field and codes, plus either type or operator.
 * writeToParcel and CREATOR.createFromParcel must handle the six values in the same order.
 */
package com.zalvator.order.model.search

import android.os.Parcel
import android.os.Parcelable

data class SearchFilter(
        var hidden: Boolean? = null,
        var type: String? = null,
        var field: String? = null,
        var operator: String? = null,
        var codes: List<String>? = null,
        var conditionConnector: String? = null
) : Parcelable {
    // insert filter fields
    fun generateCategories(codes: List<String>): SearchFilter {
        // Overwrites only field, type and codes on this same instance and returns it for chaining;
        // operator, hidden and conditionConnector keep their earlier values.
        this.field = "primaryCategory.o_id"
        this.type = "category"
        this.codes = codes
        return this
    }

    // insert filter fields
    fun generateShop(code: String): SearchFilter {
        // Sets field, operator and a one-element codes list but leaves type alone, so after
        // generateCategories on the same object type stays category while field and codes are
        // replaced.
        this.field = "defaultShopO_Id"
        this.operator = "EQUAL"
        this.codes = listOf(code)
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hidden = this.hidden
        // A nullable Boolean is written as a presence int and then the value: null gives 0, false
        // gives 1, 0 and true gives 1, 1.
        if (hidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hidden) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(field)
        parcel.writeString(operator)
        // writeStringList also accepts a null list, and createStringArrayList on the read side
        // returns null for it, so a missing codes list survives the round trip.
        parcel.writeStringList(codes)
        parcel.writeString(conditionConnector)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(parcel: Parcel): SearchFilter {
            // Reads in the exact order writeToParcel wrote; the first readInt is the presence
            // flag, and the second is read only when that flag is non-zero.
            return SearchFilter(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SearchFilter) {
            if (other.hidden != hidden) return false
            if (other.type != type) return false
            if (other.field != field) return false
            if (other.operator != operator) return false
            if (other.codes != codes) return false
            if (other.conditionConnector != conditionConnector) return false

            return true
        } else return false
    }

    override fun hashCode(): Int {
        var result = hidden?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (operator?.hashCode() ?: 0)
        result = 31 * result + (codes?.hashCode() ?: 0)
        result = 31 * result + (conditionConnector?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchFilter(hidden=$hidden, type=$type, field=$field, operator=$operator, codes=$codes, conditionConnector=$conditionConnector)"
    }
}
