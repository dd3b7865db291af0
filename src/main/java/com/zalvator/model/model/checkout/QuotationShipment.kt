package com.zalvator.model.model.checkout

/**
 * The quotation with the sale order saleOrderRef delivered by deliveryOption; other sale orders
 * keep their options.
 */
fun QuotationModel.selectUpdateShipment(saleOrderRef: String, deliveryOption: DeliveryOptionModel): QuotationModel =
    copy(
        quotation = quotation?.copy(
            sellers = quotation.sellers.map { seller ->
                seller.copy(
                    saleOrders = seller.saleOrders.map {
                        if (it.saleOrderRef == saleOrderRef) it.copy(defaultDeliveryOption = deliveryOption) else it
                    }
                )
            }
        )
    )
