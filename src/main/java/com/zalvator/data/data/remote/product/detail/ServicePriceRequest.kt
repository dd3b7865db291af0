/*
 * Service price request for one product, optionally with quantity or coverage area.
 */
package com.zalvator.data.data.remote.product.detail

data class ServicePriceRequest(
    val productId: String,
    val quantity: Long? = null,
    val coverageArea: Double? = null,
)
