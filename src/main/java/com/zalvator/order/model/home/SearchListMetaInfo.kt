/*
 * Parcelable, all-nullable holder for search list metadata: limits and totals for coming-soon,
 * zalvaTor-choice and regular items, plus a sort read by Gson from the JSON key "nocSort".
 */
package com.zalvator.order.model.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchListMetaInfo (
        val comingSoonLimit: Int? = null,
        val zalvaTorChoiceLimit: Int? = null,
        @SerializedName("nocSort") val sort: Sort? = null,
        val totalComingSoonItems: Int? = null,
        val totalZalvaTorChoiceItems: Int? = null,
        val totalRegularItems: Int? = null
) : Parcelable {
    /**
     * Sort field name and order direction, both kept as raw strings.
     */
    @Parcelize
    data class Sort (val field: String? = null, val order: String? = null) : Parcelable
}
