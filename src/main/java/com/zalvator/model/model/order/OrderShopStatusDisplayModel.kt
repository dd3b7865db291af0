/*
 * Holds one order's shop status for display. Its icon and status resource values are resolved by
 * the order state, given the option type.
 */
package com.zalvator.model.model.order

import com.zalvator.model.model.checkout.ShipmentModel

data class OrderShopStatusDisplayModel(
    val orderId: String,
    val shipmentIdfier: String,
    val description: List<Pair<String, String>>,
    val optionType: String,
    val state: OrderState,
    val canRetryPay: Boolean? = false,
    val shipment: List<ShipmentModel>?,
) : OrderDisplayModel {

    fun icon(): Int = state.icon(optionType)

    fun status(): Int = state.status(optionType)

    override fun isSameType(orderDisplayModel: OrderDisplayModel): Boolean {
        // Compares orderId only. The argument must be an OrderShopStatusDisplayModel, or the cast
        // throws.
        return orderId == (orderDisplayModel as OrderShopStatusDisplayModel).orderId
    }
}
