/*
 * Gson-mapped wrapper that nests an optional MergeCartResponse under the mergeCart key.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("mergeCart") val mergeCart: MergeCartResponse?
)
