/*
 * Gson-mapped body of the popular-installer call: optional header text and link plus category
 * entries, each field nullable.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class GetServiceInstallerResponse(
    @SerializedName("otherCategoriesText")
    val otherCategoriesText: String? = null,
    @SerializedName("otherCategoriesLinkUrl")
    val otherCategoriesLinkUrl: String? = null,
    @SerializedName("categories")
    val categories: List<InstallerDetailResponse>? = null
)
