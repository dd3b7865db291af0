/*
 * Builds the domain timeline model from the response by serializing it to JSON and parsing that
 * back with Gson, so fields carry over only where their JSON names match.
 */
@file:JvmName("ShipmentTimeLineModelKt")

package com.zalvator.model.model.order.shipment

import com.google.gson.Gson
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineResponse

fun GetShipmentTimeLineResponse.mapToDomain(): ShipmentTimeLineModel =
    Gson().fromJson(Gson().toJson(this), ShipmentTimeLineModel::class.java)
