/*
 * Holds a status title, description and icon URL as plain strings.
 */
package com.zalvator.model.model.order

data class GetOrderDetailShipmentInfoStatusModel(
    val description: String,
    val iconUrl: String,
    val title: String
)
