/*
 * Gson model for a reply carrying only ideaId, which is null when absent.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class CreateIdeaBoardResponse(
    @SerializedName("ideaId") val ideaId: String? = null
)
