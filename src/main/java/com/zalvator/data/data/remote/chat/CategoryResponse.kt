/*
 * Holds a category's id and title, mapped from explicitly named JSON keys by Gson.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("objectId")
    val objectId: String? = null,

    @SerializedName("title")
    val title: String? = null
)
