/*
 * Gson payload that names a new idea board; isDefault stays false unless set.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName

data class CreateIdeaBoardRequest(
    @SerializedName("name") val name: String? = null,
    @SerializedName("isDefault") val isDefault: Boolean = false,
)
