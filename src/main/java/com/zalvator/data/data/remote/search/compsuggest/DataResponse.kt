/*
 * Holds two lists of DetailResponse read from the "shop" and "term" keys, where each list and each
 * entry may be null.
 */
package com.zalvator.data.data.remote.search.compsuggest

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("shop")
    val shop: List<DetailResponse?>? = null,

    @SerializedName("term")
    val term: List<DetailResponse?>? = null
)
