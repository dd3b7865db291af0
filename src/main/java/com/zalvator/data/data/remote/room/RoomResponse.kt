/*
 * Describes a room record from the remote API, as returned by both RoomService calls. Gson fills
 * each field from the JSON key named in its annotation, and categories nests a list of category
 * responses.
 */
package com.zalvator.data.data.remote.room

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.category.InternalCategoryResponse

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null. Callers must null-check each value, countContent and categories included.
 */
data class RoomResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subName") val subName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("analyticName") val analyticName: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("roomColor") val roomColor: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("coverImageUrl") val coverImageUrl: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("searchTerm") val searchTerm: String? = null,
    @SerializedName("countContent") val countContent: Int? = null,
    @SerializedName("categories") val categories: List<InternalCategoryResponse>? = null,
)
