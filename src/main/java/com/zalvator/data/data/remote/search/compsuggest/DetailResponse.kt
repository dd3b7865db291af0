/*
 * Holds one suggestion entry made of id, keyword and image URL strings, each of which stays null
 * when its JSON key is missing.
 */
package com.zalvator.data.data.remote.search.compsuggest

import com.google.gson.annotations.SerializedName

data class DetailResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("keyword")
    val keyword: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
