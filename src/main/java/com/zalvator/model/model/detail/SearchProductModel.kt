/*
 * Parcelable search result for a product; only id is required, and every other field is optional
 * and mutable.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchProductModel(
    var id: String,
    var imgUrl: String? = null,
    var content: String? = null,
    var match: Int? = null,
    var sellerName: String? = null
) : SearchContentModel, Parcelable
