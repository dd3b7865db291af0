/*
 * Top-level price reply holding a count and the package list; nothing checks count against items
 * size.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class GetServiceInstallerPriceResponse(
    @field:SerializedName("count") val count : Int? = null,
    @field:SerializedName("items") val items : List<GetServiceInstallerPricePackageResponse>? = null,
)
