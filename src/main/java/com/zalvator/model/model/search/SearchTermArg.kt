/*
 * Parcelable search term with an optional actual term that defaults to null.
 */
package com.zalvator.model.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTermArg(
    val searchTerm: String,
    val actualSearchTerm: String? = null) : Parcelable
