/*
 * One seller's offer for a SKU in a unified product result. Every field is nullable except
 * minimumQuantity, which the response mapper sets to 1 when the response omits it.
 */
package com.zalvator.model.model.product.unified

import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.shared.BadgeModel

data class UnifiedProductItemModel(
  val sellerId: Int? = null,
  val sellerName: String? = null,
  val sellerTags: SellerTags? = null,
  val skuNumber: String? = null,
  val skuName: String? = null,
  val skuImageUrl: String? = null,
  val finalPrice: ProductBestPriceModel? = null,
  val inStock: Boolean? = null,
  val flashSale: SellerModel.ProductModel.FlashSale? = null,
  val badges: List<BadgeModel>? = null,
  val minimumQuantity: Long,
)
