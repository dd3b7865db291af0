/*
 * Maps shipping-options responses into the domain shipping models. The whole response goes through
 * a JSON round trip. Each delivery option is instead copied field by field, with its seller built
 * from a separately supplied warehouse response.
 */
@file:JvmName("ShippingModelKt")

package com.zalvator.model.model.product.shipping

import com.google.gson.Gson
import com.zalvator.data.data.remote.checkout.WareHouseResponse
import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsResponse
import com.zalvator.model.model.checkout.mapToSeller

fun GetProductShippingOptionsResponse.mapToDomain(): ShippingModel {
    // Serializes the response with Gson and parses it back as ShippingModel, so only JSON keys
    // matching ShippingModel's field names carry over and the rest are dropped.
    return Gson().fromJson(Gson().toJson(this), ShippingModel::class.java)
}

/**
 * The option itself has no seller data. The seller comes only from wareHouseResponse and stays
 * null when that argument is null.
 */
fun GetProductShippingOptionsResponse.DeliveryOption.mapToDomain(wareHouseResponse: WareHouseResponse?) = DeliveryOptionModel(
    carrierName = this.carrierName,
    carrierType = this.carrierType,
    condition = this.condition,
    description = this.description,
    displayName = this.displayName,
    isFreeInstallation = this.isFreeInstallation,
    minLeadDate = this.minLeadDate,
    maxLeadDate = this.maxLeadDate,
    optionType = this.optionType,
    seller = wareHouseResponse?.mapToSeller(),
    finalShippingCost = this.finalShippingCost,
    shippingCost = this.shippingCost,
    shippingProvider = this.shippingProvider,
    isWorthiness = this.isWorthiness
)
