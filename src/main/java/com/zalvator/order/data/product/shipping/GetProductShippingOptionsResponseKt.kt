/*
 * Maps the response to ShippingModel through a Gson JSON round trip, matching fields by name.
 */
package com.zalvator.order.data.product.shipping

import com.google.gson.Gson
import com.zalvator.order.model.gateway.product.shipping.ShippingModel

fun GetProductShippingOptionsResponse.mapToDomain(): ShippingModel {
    return Gson().fromJson(Gson().toJson(this), ShippingModel::class.java)
}
