/*
 * Models the affiliate categories list: Gson maps the "data" entries and the "meta" block into
 * nullable fields, so absent keys leave null.
 */
package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Response from GET /api/v1/affiliate/categories
 */
data class AffiliateCategoriesResponse(
    @SerializedName("data")
    val data: List<Data>? = null,

    @SerializedName("meta")
    val meta: Meta? = null
) {
    /**
     * One category entry; id is numeric, other fields are strings.
     */
    data class Data(
        @SerializedName("description")
        val description: String? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("name")
        val name: String? = null
    )

    /**
     * totalCount comes from the server, not counted from data.
     */
    data class Meta(
        @SerializedName("totalCount")
        val totalCount: Int? = null
    )
}
