/*
 * The base shape for cursor-paged Gson responses: the items sit under "data", and a "meta" block
 * holds the next link and the cursor details.
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName

abstract class CursorPaginationResponse<T>(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("data")
    val data: List<T>? = null,
) {
    /**
     * Gson fills cursors from either the "cursors" key or the "cursor" key.
     */
    data class Meta(
        @SerializedName("next")
        val next: String? = null,
        @SerializedName("cursors", alternate = ["cursor"])
        val cursors: Cursors? = null,
    )

    data class Cursors(
        @SerializedName("nextToken")
        val nextToken: String? = null,
        @SerializedName("limit")
        val limit: Int? = null,
    )
}
