/*
 * Parcelable holder for a search suggestion and its index; either may be null.
 */
package com.zalvator.model.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSuggestionArg(
    val searchSuggestion: String?,
    val searchSuggestionIndex: Int?
) : Parcelable
