/*
 * Holds a search request and carries it, along with its nested Query type, across Android parcels.
 * The request has language, locale, page, an optional Query, a list of SearchFilter objects, meta
 * info and two optional flags. writeToParcel and CREATOR.createFromParcel walk the fields in one
 * fixed order, and each nullable non-string value is preceded by a presence int. The filter list
 * is written as a count followed by each filter's own parcel layout. equals and hashCode take in
 * all ten fields, so requests whose filters compare equal also compare equal.
 */
package com.zalvator.order.model.search

import android.os.Parcel
import android.os.Parcelable
import com.zalvator.order.model.home.SearchListMetaInfo
import ii.JsonKey

data class SearchRequest constructor(
        val lang: String? = null,
        val locale: String? = null,
        var orgIdfier: String? = null,
        val page: Int? = null,
        @field:JsonKey("q")
        var query: Query? = null,
        @field:JsonKey("f")
        var filter: List<SearchFilter>? = null,
        val userType: String? = null,
        val searchListMetaInfo: SearchListMetaInfo? = null,
        val transformData: Boolean? = null,
        val randomOrder: Boolean? = null
) : Parcelable {

    /**
     * Search term plus the list of field names it applies to; it is parceled as a string list and
     * then the term, and either may be null.
     */
    data class Query(
            val fields: List<String>? = null,
            val term: String? = null
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Query) {
                if (other.fields != fields) return false
                if (other.term != term) return false

                return true
            } else return false
        }

        override fun hashCode(): Int {
            var result = fields?.hashCode() ?: 0
            result = 31 * result + (term?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Query(fields=$fields, term=$term)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(fields)
            parcel.writeString(term)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Query> {
            override fun createFromParcel(parcel: Parcel): Query {
                // Reads the string list before the term, matching the order writeToParcel uses.
                return Query(
                        parcel.createStringArrayList(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Query?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SearchRequest) {
            if (other.lang != lang) return false
            if (other.locale != locale) return false
            if (other.orgIdfier != orgIdfier) return false
            if (other.page != page) return false
            if (other.query != query) return false
            if (other.filter != filter) return false
            if (other.userType != userType) return false
            if (other.searchListMetaInfo != searchListMetaInfo) return false
            if (other.transformData != transformData) return false
            if (other.randomOrder != randomOrder) return false
            return true
        } else return false
    }

    override fun hashCode(): Int {
        // Combines the ten field hashes with the multiply-by-31 step, counting null as 0, so
        // requests that equals accepts get the same hash.
        var result = lang?.hashCode() ?: 0
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (orgIdfier?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (searchListMetaInfo?.hashCode() ?: 0)
        result = 31 * result + (transformData?.hashCode() ?: 0)
        result = 31 * result + (randomOrder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchRequest(lang=$lang, locale=$locale, orgIdfier=$orgIdfier, page=$page, query=$query, filter=$filter, userType=$userType, searchListMetaInfo=$searchListMetaInfo, transformData=$transformData, randomOrder=$randomOrder)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(locale)
        parcel.writeString(orgIdfier)
        // page is a val, so it smart-casts here; null writes 0, and a value such as 3 writes 1
        // then 3.
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }

        // query and filter are vars, so they are copied to locals before the null check to allow
        // the smart cast.
        val query = this.query
        if (query == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            query.writeToParcel(parcel, flags)
        }
        val filter = this.filter
        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two filters write 1, 2 and then two SearchFilter blocks; an empty list
            // writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(filter.size)
            for (item in filter) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(userType)

        if (searchListMetaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader hands the parcel to SearchListMetaInfo.CREATOR right after this flag, so
            // both sides must agree on how much that block holds, or every later field shifts.
            searchListMetaInfo.writeToParcel(parcel, flags)
        }
        if (transformData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (transformData) 1 else 0)
        }
        if (randomOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (randomOrder) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRequest> {
        override fun createFromParcel(parcel: Parcel): SearchRequest {
            val lang = parcel.readString()
            val locale = parcel.readString()
            val orgIdfier = parcel.readString()
            // Each readInt inside a condition is the presence flag; the value is read only when
            // the flag is non-zero.
            val page = if (parcel.readInt() == 0) null else parcel.readInt()
            val query = if (parcel.readInt() == 0) null else Query.CREATOR.createFromParcel(parcel)
            val filter = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count read above sizes the list, and each pass consumes one SearchFilter in
                // the layout its own writeToParcel uses.
                val list = ArrayList<SearchFilter>(size)
                repeat(size) {
                    list.add(SearchFilter.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val userType = parcel.readString()
            val searchListMetaInfo = if (parcel.readInt() == 0) null else SearchListMetaInfo.CREATOR.createFromParcel(parcel)
            // Booleans come back as false from 0 and as true from any other int.
            val transformData = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val randomOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return SearchRequest(lang, locale, orgIdfier, page, query, filter, userType, searchListMetaInfo,
                    transformData, randomOrder)
        }

        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
