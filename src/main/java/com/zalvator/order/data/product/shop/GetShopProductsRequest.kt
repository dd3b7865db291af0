/*
 * Wraps an optional shop id, null by default, for a shop-products request.
 */
package com.zalvator.order.data.product.shop

data class GetShopProductsRequest(
    val shopId: String? = null
)
