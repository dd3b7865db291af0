/*
 * Board name plus IdeaRequest items to send; Gson drops null fields by default.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class UpdateIdeaBoardRequest(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("items")
    val items: List<IdeaRequest>? = null
)
