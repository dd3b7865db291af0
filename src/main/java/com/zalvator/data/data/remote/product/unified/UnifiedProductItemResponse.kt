/*
 * Holds one seller's offer for a SKU, with seller name and tags, SKU name and image, final price,
 * stock, flash sale, badges and minimum quantity; the flash sale and badge types are shared with
 * the cart response.
 */
package com.zalvator.data.data.remote.product.unified

import com.zalvator.data.data.remote.cart.CartV2Response
import com.zalvator.data.data.remote.product.best_price.GetBestPriceResponse

/**
 * Every property is nullable and defaults to null, so the object can be built with any subset of
 * fields.
 */
data class UnifiedProductItemResponse(
    val sellerId: Int? = null,
    val sellerName: String? = null,
    val sellerTags: SellerTagsResponse? = null,
    val skuNumber: String? = null,
    val skuName: String? = null,
    val skuImageUrl: String? = null,
    val finalPrice: GetBestPriceResponse? = null,
    val inStock: Boolean? = null,
    val flashSale: CartV2Response.DataResponse.SellerResponse.ProductResponse.FlashSaleResponse? = null,
    val badges: List<CartV2Response.DataResponse.SellerResponse.ProductResponse.BadgeResponse>? = null,
    val minimumQuantity: Long? = null,
)
