package com.zalvator.model.model.cart

import com.zalvator.data.data.remote.cart.CartResponse
import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.data.data.remote.cart.coupon.SKUDetail
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * The SKU and name lists stay as lists and include inactive items. They are null when carts is
 * null.
 */
fun MyCartModel.getCartViewedProperties() = listOf(
    "sku_number_list" to this.carts?.mapNotNull { it.items }?.flatten()?.mapNotNull { it.productId },
    "sku_name_list" to this.carts?.mapNotNull { it.items }?.flatten()?.mapNotNull { it.title },
    "seller_name_list" to this.carts?.mapNotNull { it.title },
    "merchandise_subtotal" to this.basePrice,
    "shop_discount" to this.shopDiscount,
    "coupon_code" to this.appliedCoupon,
    "zalvator_product_discount" to this.couponDiscount,
    "total_amount_exclude_shipping" to this.totalPrice,
)

/**
 * Only active items are kept, joined as one string, for example "A1 | B2". A cart with no active
 * items gives an empty string, not null.
 */
fun MyCartModel.getCheckoutStartedProperties() = listOf(
    "sku_number_list" to this.carts?.mapNotNull { it.items }?.flatten()?.filter { it.active == true }?.mapNotNull { it.productId }?.joinToString(" | "),
    "sku_name_list" to this.carts?.mapNotNull { it.items }?.flatten()?.filter { it.active == true }?.mapNotNull { it.title }?.joinToString(" | "),
    "discount" to this.totalDiscount,
    "discount_code" to this.appliedCoupon.toDefaultValue(),
    "total" to this.totalPrice,
)

fun MyCartModel.Promotion.mapCouponModel(title: String): CouponModel {
    return CouponModel(
        promotionId = this.promotionId,
        promotionName = this.title,
        promotionMessage = this.marketingMessage,
        promotionEndDate = this.endDate,
        promotionStartDate = this.startDate,
        collectionName = title
    )
}

fun CartResponse.mapToDomain(): MyCartModel {
    return MyCartModel(
        basePrice = this.basePrice,
        totalItemsPrice = this.totalItemsPrice,
        priceDiscount = this.priceDiscount,
        shopDiscount = this.shopDiscount,
        couponDiscount = this.couponDiscount,
        totalDiscount = this.totalDiscount,
        totalPrice = this.totalPrice,
        currencySymbol = this.currencySymbol,
        appliedCoupon = this.appliedCoupon,
        couponError = this.couponError,
        platformShippingPromotion = this.platformShippingPromotion?.mapToDomain(),
        platformInstallmentPromotion = this.platformInstallmentPromotion?.mapToDomain(),
        carts = this.carts?.map { it.mapToDomain() },
        itemSizeInMyCart = this.mapToItemSizeInMyCart()
    )
}

/**
 * Counts whole shops: if a shop keeps at least one listed item after filtering, all of its raw
 * items are counted, including unavailable ones. For example, a shop with 3 raw items of which
 * only 1 is in stock adds 3, while a shop whose items are all out of stock with null or 0 stock
 * adds 0.
 */
fun CartResponse.mapToItemSizeInMyCart(): Int {
     val items = mutableListOf<CartResponse.ItemResponse>()
    this.carts?.map {
        // Filtering runs on the domain-mapped shop so that unavailable products are already
        // dropped and the shop-level out-of-stock flag is applied to each item.
        val shop = it.mapToDomain().items?.filterNot { item ->
            item.itemOutOfStock == true && (item.stock == null || item.stock == 0)
        }
        // Adds the response items, not the filtered ones, so the count reflects the shop's full
        // item list.
        if (shop.isNullOrEmpty().not()) items.addAll(it.items.toDefaultValue())
    }
    return items.size
}

/**
 * Null totals or SKU details are replaced by toDefaultValue defaults, so the request never carries
 * nulls.
 */
fun MyCartModel.toBestCouponRequest(): BestCouponRequest {
    return BestCouponRequest(
        totalPrice = this.totalItemsPrice.toDefaultValue(),
        skuDetail = this.sKUDetail.toDefaultValue()
    )
}

fun MyCartModel.Product.toSKUDetail(): SKUDetail {
    return SKUDetail(
        pricePerUnit = this.pricePerUnit.toDefaultValue(),
        quantity = this.quantity.toDefaultValue(),
        productId = this.productId.toDefaultValue()
    )
}

/**
 * Every product in a shop receives the same shop-level outOfStockItems flag. Products flagged
 * productUnAvailable are removed here, so domain shops never list them.
 */
fun CartResponse.ShopResponse.mapToDomain(): MyCartModel.Shop {
    return MyCartModel.Shop(
        sellerId = this.sellerId,
        title = this.title,
        imageUrl = this.imageUrl,
        shopDiscount = this.shopDiscount,
        shopPromotion = this.shopPromotion?.mapToDomain(),
        appliedShopPromotion = this.appliedShopPromotion,
        shopPromotions = this.shopPromotions?.map { it.mapToDomain() },
        items = this.items?.map { it.mapToDomain(outOfStockItems) }?.filter { it.productUnAvailable != true },
        outOfStockItems = this.outOfStockItems
    )
}

fun CartResponse.ShopPromotionResponse.mapToDomain(): MyCartModel.Promotion {
    return MyCartModel.Promotion(
        promotionId = this.promotionId,
        title = this.title,
        minimumOrderValue = this.minimumOrderValue,
        promotionName = this.promotionName,
        promotionMessage = this.promotionMessage,
        imageUrl = this.imageUrl,
        marketingMessage = this.marketingMessage,
        type = this.type,
        startDate = this.startDate,
        endDate = this.endDate,
        createdBy = this.createdBy
    )
}

/**
 * Missing active and productUnAvailable flags become false. itemOutOfStock defaults to false when
 * no shop flag is passed.
 */
fun CartResponse.ItemResponse.mapToDomain(itemOutOfStock: Boolean = false): MyCartModel.Product {
    return MyCartModel.Product(
        active = this.active ?: false,
        productId = this.productId,
        title = this.title,
        collectionName = this.collectionName,
        imageUrl = this.imageUrl,
        condition = this.condition?.mapToDomain(),
        price = this.price,
        discount = this.discount,
        priceOriginal = this.priceOriginal,
        minQuantity = this.minQuantity,
        quantity = this.quantity,
        stock = this.stock,
        totalPrice = this.totalPrice,
        totalDiscount = this.totalDiscount,
        totalPriceOriginal = this.totalPriceOriginal,
        variantCount = this.variantCount,
        productUnAvailable = this.productUnAvailable ?: false,
        installmentPromotions = this.installmentPromotions?.map { it.mapToDomain() },
        shippingPromotion = this.shippingPromotion?.map { it.mapToDomain() },
        itemOutOfStock = itemOutOfStock,
        pricePerUnit = this.pricePerUnit
    )
}

/**
 * Any absent condition flag is treated as false.
 */
fun CartResponse.ConditionResponse.mapToDomain(): MyCartModel.Condition {
    return MyCartModel.Condition(
        isClearance = this.isClearance ?: false,
        isCustomMade = this.isCustomMade ?: false,
        isFreeInstallation = this.isFreeInstallation ?: false,
        isSample = this.isSample ?: false
    )
}
