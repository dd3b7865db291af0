/*
 * Parcelable search entry pairing an id with its text, and it defines two string constants in its
 * companion.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCommunityModel(

    val id: String,

    val text: String
) : SearchContentModel, Parcelable {

    companion object {
        const val HASHTAG: String = "HASHTAG"
        const val POST: String = "POST"
    }
}
