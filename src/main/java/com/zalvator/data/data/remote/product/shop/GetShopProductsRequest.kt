/*
 * Holds one nullable shop id, defaulting to null, as the request's only field.
 */
package com.zalvator.data.data.remote.product.shop

data class GetShopProductsRequest(
    val shopId: String? = null
)
