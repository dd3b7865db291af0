/*
 * Holds warehouse pickup location and contact data, parsed by Gson from JSON. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and keys
 * missing from the payload keep their null defaults.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * warehouseId is Int?, so null means the key was absent, not zero.
 */
data class WarehouseAddress(
    @SerializedName("addressLine1")
    val addressLine1: String? = null,
    @SerializedName("contactPhone")
    val contactPhone: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("pickupContactEmailAddress")
    val pickupContactEmailAddress: String? = null,
    @SerializedName("pickupContactFirstName")
    val pickupContactFirstName: String? = null,
    @SerializedName("pickupContactInstructions")
    val pickupContactInstructions: String? = null,
    @SerializedName("pickupContactLastName")
    val pickupContactLastName: String? = null,
    @SerializedName("pickupContactPhone")
    val pickupContactPhone: String? = null,
    @SerializedName("warehouseId")
    val warehouseId: Int? = null,
    @SerializedName("warehouseName")
    val warehouseName: String? = null
)
