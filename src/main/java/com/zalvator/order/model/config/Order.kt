/*
 * Holds one immutable group of optional text values, one per named order, cart, payment, invoice,
 * shipment or survey entry. It computes nothing and calls nothing, so there is no control flow,
 * shared mutable state or required call order.
 */
package com.zalvator.order.model.config

/**
 * Every property is a nullable String that defaults to null, so an instance can be built with any
 * subset of values passed by name, and an unset value stays null rather than becoming an empty
 * string. As a data class, it gets equals, hashCode and toString built from all these properties,
 * and copy(baseurl = x) changes only that one value.
 */
data class Order(
    val cartBulkUpdate: String? = null,
    val cancelOrder: String? = null,
    val saveOrder: String? = null,
    val buyerCanCancelOrder: String? = null,
    val counterPayment: String? = null,
    val cancelServiceOrder: String? = null,
    val retryOrderPay: String? = null,
    val saveNpsSurvey: String? = null,
    val ippbankmetadata: String? = null,
    val deleteCart: String? = null,
    val userCartDetails: String? = null,
    val validateOrder: String? = null,
    val unAvailableNotification: String? = null,
    val ibanks: String? = null,
    val orderhistory: String? = null,
    val savedCards: String? = null,
    val baseurl: String? = null,
    val cartPrice: String? = null,
    val track: String? = null,
    val updateCart: String? = null,
    val cardPayment: String? = null,
    val verifyAndSendSms: String? = null,
    val mergeCarts: String? = null,
    val downloadOrderInvoice: String? = null,
    val cancelOrders: String? = null,
    val buyerOrderData: String? = null,
    val downloadInvoice: String? = null,
    val preOrderData: String? = null,
    val cancelShipment: String? = null,
    val updateOrder: String? = null,
    val shipments: String? = null,
    val otcbanks: String? = null,
    val unReviewedOrdersCount: String? = null,
    val updateBillingAddress: String? = null,
    val cartProducts: String? = null,
    val generateSurveyUrl: String? = null,
    val ibPayment: String? = null,
    val ippPayment: String? = null,
    val shippingCostByLocation: String? = null,
    val createSurveyOrder: String? = null,
    val orderConfirmation: String? = null,
    val clearCarts: String? = null,
    val cartList: String? = null,
    val npsSurveyDef: String? = null
)
