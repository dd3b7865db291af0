/*
 * Warranty states Gson reads from JSON; each constant's serialized name is spelled the same as the
 * constant.
 */
package com.zalvator.data.data.remote.maintenance.warranty

import com.google.gson.annotations.SerializedName

/**
 * Gson's default enum handling yields null for a string that matches no constant.
 */
enum class WarrantyStatus {
    @SerializedName(value = "WARRANTY_ACTIVE")
    WARRANTY_ACTIVE,

    @SerializedName(value = "WARRANTY_INACTIVE")
    WARRANTY_INACTIVE,

    @SerializedName(value = "WARRANTY_PARTLY_ACTIVE")
    WARRANTY_PARTLY_ACTIVE,

    @SerializedName(value = "WARRANTY_PENDING")
    WARRANTY_PENDING
}
