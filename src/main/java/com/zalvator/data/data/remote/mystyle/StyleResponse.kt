/*
 * Gson model of one style: id, names, description, image URLs, search term and colours, all
 * nullable strings defaulting to null.
 */
package com.zalvator.data.data.remote.mystyle

import com.google.gson.annotations.SerializedName

/**
 * Nested in MainResponse, MyStyleResponse and ScoresResponse, so renaming a serialized key here
 * changes how all of them parse.
 */
data class StyleResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("subName")
    val subName: String? = null,
    @SerializedName("analyticName")
    val analyticName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("mainPageUrl")
    val mainPageUrl: String? = null,
    @SerializedName("coverImageUrl")
    val coverImageUrl: String? = null,
    @SerializedName("searchTerm")
    val searchTerm: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("styleColor")
    val styleColor: String? = null,
)
