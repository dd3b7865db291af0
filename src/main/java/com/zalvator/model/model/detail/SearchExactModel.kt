/*
 * Wraps exact search text as parcelable search content.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for text.
 */
@Parcelize
data class SearchExactModel(val text: String) : Parcelable, SearchContentModel
