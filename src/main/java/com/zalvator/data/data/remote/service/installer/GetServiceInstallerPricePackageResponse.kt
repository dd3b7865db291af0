/*
 * Groups installation price items under a package id, and the list may be null rather than empty.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class GetServiceInstallerPricePackageResponse (
    @field:SerializedName("packageId") val packageId : String? = null,
    @field:SerializedName("installations") val installations : List<GetServiceInstallerPriceItemResponse>? = null,
)
