/*
 * Holds an order's shop header data and decides from its OrderState whether to draw a line.
 */
package com.zalvator.model.model.order

data class OrderShopHeaderDisplayModel(
    val id: String,
    val name: String,
    val sellerId: String,
    val itemCount: Int?,
    val state: OrderState?,
    val shipmentStatus: String? = null,
): OrderDisplayModel {
    override fun isSameType(orderDisplayModel: OrderDisplayModel): Boolean {
        // The cast throws ClassCastException for any non-header model, so equality here means the
        // ids match.
        return id == (orderDisplayModel as OrderShopHeaderDisplayModel).id
    }

    fun isShowLine(): Boolean {
        return state is OrderToCheckout.Checkout
    }
}
