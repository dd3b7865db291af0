/*
 * One priced installation service from JSON, where the price fields are Double but the unit and
 * minimum fields are Int.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class GetServiceInstallerPriceItemResponse (
    @field:SerializedName("serviceId") val serviceId : String? = null,
    @field:SerializedName("price") val price : Double? = null,
    @field:SerializedName("priceOriginal") val priceOriginal : Double? = null,
    val unitPrice : Int? = null,
    val unitPriceOriginal : Int? = null,
    val minimumAmount : Int? = null,
    val unitTypeDisplay: String? = null,

)
