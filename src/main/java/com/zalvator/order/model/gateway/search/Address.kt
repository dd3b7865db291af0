package com.zalvator.order.model.gateway.search

/**
 * A province, district or sub-district seen through one id and name.
 */
interface Address {
    val id: String?
    val name: String?
}
