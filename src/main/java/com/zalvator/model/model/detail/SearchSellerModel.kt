/*
 * Parcelable search result entry for a seller whose display fields are all optional, with the
 * rating turned into display text.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSellerModel(
    val id: String,
    var imgUrl: String? = null,
    var sellerName: String? = null,
    var noProduct: Int? = null,
    var rating: Double? = null
) : SearchContentModel, Parcelable {

    /**
     * Formats with one decimal in the default locale, so the separator may vary; a null rating
     * gives "-".
     */
    fun getRatingDisplay(): String {
        return rating?.let { "%.1f".format(it) } ?: "-"
    }

}
