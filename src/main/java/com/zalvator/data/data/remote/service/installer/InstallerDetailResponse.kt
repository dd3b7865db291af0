/*
 * Gson-mapped category entry from the popular-installer response's categories list; any field
 * absent from the JSON stays null.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class InstallerDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null
)
