/*
 * Holds one Gson-mapped JSON string field, which stays null when the key is absent.
 */
package com.zalvator.data.data.remote.order.shipment

import com.google.gson.annotations.SerializedName

data class GetAnnouncementResponse(
    @SerializedName("manyPieces")
    val manyPieces: String? = null
)
