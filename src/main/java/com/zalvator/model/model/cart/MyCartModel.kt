/*
 * Holds the cart state the app shows and acts on, built from a CartResponse by the mapToDomain
 * functions at the bottom, which convert each shop, item, promotion and condition and drop items
 * flagged productUnAvailable. MyCartModel nests Shop, Product, Promotion and Condition, and its
 * methods derive display strings and flags from nullable fields through toDefaultValue fallbacks.
 * A shop's outOfStockItems flag is copied onto each of its products as itemOutOfStock and empties
 * Shop.inStockItems, so such shops drop out of the selection checks and SKU lists. Extension
 * functions also build analytics property lists and a BestCouponRequest from the active items of
 * shops not flagged out of stock.
 */
package com.zalvator.model.model.cart

import android.os.Parcelable
import com.zalvator.data.data.remote.cart.coupon.SKUDetail
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize
import com.zalvator.data.data.remote.cart.CartResponse
import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * Totals are copied unchanged from the response; totalPrice and carts are var so callers can
 * replace them in place, and itemSizeInMyCart is computed at mapping time by
 * mapToItemSizeInMyCart.
 */
@Parcelize
data class MyCartModel(
    val basePrice: Double? = null,
    val totalItemsPrice: Double? = null,
    val priceDiscount: Double? = null,
    val shopDiscount: Double? = null,
    val couponDiscount: Double? = null,
    val totalDiscount: Double? = null,
    var totalPrice: Double? = null,
    val currencySymbol: String? = null,
    val appliedCoupon: String? = null,
    val couponError: String? = null,
    val platformShippingPromotion: Promotion? = null,
    val platformInstallmentPromotion: Promotion? = null,
    var carts: List<Shop>? = listOf(),
    var itemSizeInMyCart: Int? = null
) : Parcelable {

    fun displayTotal(): String {
        // A null totalPrice falls back through toDefaultValue before formatting, so this always
        // returns a formatted string.
        return totalPrice.toDefaultValue().toCurrencyFormat(alwaysShowDecimal = true)
    }

    fun getCouponDiscountValue(): String? {
        // Yields null when the discount is missing, zero or negative; only a positive value is
        // formatted.
        return if (couponDiscount.toDefaultValue() > 0.0) {
            couponDiscount?.toCurrencyFormat(alwaysShowDecimal = true)
        } else {
            null
        }
    }

    fun isHasItem(): Boolean {
        // True when at least one shop has a non-empty items list; a null carts or null items count
        // as no items, and neither active nor stock is checked.
        return carts?.any { cart -> cart.items?.isNotEmpty().toDefaultValue() }.toDefaultValue()
    }

    /**
     * Reads items rather than inStockItems, so active products in out-of-stock shops are counted
     * too; shops with [active, inactive] and [active] give 2.
     */
    fun activeCount(): Int {
        return carts
            ?.flatMap { cart -> cart.items.orEmpty() }
            ?.count { product -> product.active }
            .toDefaultValue()
    }

    fun showPrompt(): Boolean {
        // Either platform promotion on its own is enough.
        return platformShippingPromotion != null || platformInstallmentPromotion != null
    }

    fun displayPlatformShippingPromotion(): String {
        return platformShippingPromotion
            ?.title
            .toDefaultValue()
    }

    fun displayPlatformInstallmentPromotion(): String {
        return platformInstallmentPromotion
            ?.title
            .toDefaultValue()
    }

    fun getSKUDetail(): List<SKUDetail>? {
        // Returns null only when carts is null; otherwise the list may be empty.
        val carts = this.carts ?: return null

        // Shops flagged outOfStockItems are skipped, and in the remaining shops only active
        // products contribute, each converted by toSKUDetail.
        return carts
            .filter { it.outOfStockItems.not() }
            .flatMap { shop ->
                shop.items
                    ?.filter { it.active }
                    ?.map(Product::toSKUDetail)
                    .toDefaultValue()
            }
    }

    fun isAllActive(): Boolean {
        // A null or empty cart is never treated as all active.
        val carts = carts.orEmpty()
        if (carts.isEmpty()) {
            return false
        }

        return carts
            .filter { it.outOfStockItems.not() }
            .let { carts ->
                if (carts.isEmpty()) {
                    // When every shop is flagged out of stock nothing is left to select, so the
                    // result is true.
                    true
                } else {
                    carts.all { shop ->
                        val items = shop.inStockItems
                        // Each remaining shop needs at least one item and every item active; one
                        // in-stock shop with [active, inactive] gives false.
                        items.isNotEmpty() && items.all { it.active }
                    }
                }
            }
    }

    /**
     * active is the mutable selection flag and quantity is mutable too; itemOutOfStock is set from
     * the owning shop's flag during mapping, not from the item response.
     */
    @Parcelize
    data class Product(
        var active: Boolean = false,
        val productId: String? = null,
        val title: String? = null,
        val collectionName: String? = null,
        val imageUrl: String? = null,
        val condition: Condition? = null,
        val price: Double? = null,
        val discount: Double? = null,
        val priceOriginal: Double? = null,
        val minQuantity: Int? = null,
        var quantity: Int? = null,
        val stock: Int? = null,
        val totalPrice: Double? = null,
        val totalDiscount: Double? = null,
        val totalPriceOriginal: Double? = null,
        val variantCount: Int? = null,
        val productUnAvailable: Boolean = false,
        val installmentPromotions: List<Promotion>? = listOf(),
        val shippingPromotion: List<Promotion>? = null,
        val itemOutOfStock: Boolean = false,
        val shopName: String? = null,
        val pricePerUnit: Double? = null
    ) : Parcelable {

        fun getPriceBeforeCoupon(): String {
            // Missing values are defaulted first, e.g. priceOriginal 120.0 and discount 20.0 give
            // 100.0, formatted without alwaysShowDecimal unlike the other price formatters.
            val beforeCoupon = priceOriginal.toDefaultValue().minus(discount.toDefaultValue())
            return beforeCoupon.toCurrencyFormat()
        }

        fun getPriceFormatted(): String {
            return price?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()
        }

        fun getPriceOriginalFormatted(): String {
            return priceOriginal?.toCurrencyFormat(alwaysShowDecimal = true).toDefaultValue()
        }

        /**
         * Compared exactly, case-sensitively, against Promotion.createdBy by the two installment
         * checks below.
         */
        companion object InstallmentType {
            val SELLER = "seller"
            val PLATFORM = "platform"
        }

        fun isItemInStockButNoDataOfStock(): Boolean {
            // Order matters: the out-of-stock flag wins, so a flagged item with stock 0 gives
            // false; otherwise a missing or zero stock gives true and any other value false.
            return when {
                this.itemOutOfStock -> false
                this.stock == null || this.stock == 0 -> true
                else -> false
            }
        }

        fun showSellerInstallment(): Boolean? {
            // Null when installmentPromotions is null, otherwise whether any promotion was created
            // by SELLER.
            return installmentPromotions?.any { promotion ->
                promotion.createdBy == SELLER
            }
        }

        fun showPlatFormInstallment(): Boolean? {
            return installmentPromotions?.any { promotion ->
                promotion.createdBy == PLATFORM
            }
        }

        fun showFreeShippingPromotion(): Boolean {
            // True only when the list holds at least one promotion of TYPE_FREE_SHIPPING; a null
            // list or no match gives false.
            return shippingPromotion
                ?.filter { prom -> prom.type == Promotion.TYPE_FREE_SHIPPING }
                .isNullOrEmpty()
                .not()
        }

        fun showAddOnService(): Boolean? {
            // Null when condition is missing.
            return condition?.isFreeInstallation
        }

        fun showDiscount(): Boolean {
            return discount.toDefaultValue() > 0.0
        }

        fun showVariant(): Boolean {
            // A null, zero or single variant count gives false.
            return variantCount.toDefaultValue() > 1
        }

        /**
         * priceOriginal 150.0 and price 120.0 give true; equal prices give false.
         */
        fun isShowPriceOriginal(): Boolean = priceOriginal.toDefaultValue() > price.toDefaultValue()
    }

    /**
     * title is var, so it can be changed after mapping.
     */
    @Parcelize
    data class Promotion(
        val promotionId: String? = null,
        var title: String? = null,
        val minimumOrderValue: Double? = null,
        val promotionName: String? = null,
        val promotionMessage: String? = null,
        val imageUrl: String? = null,
        val marketingMessage: String? = null,
        val type: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val createdBy: String? = null
    ) : Parcelable {
        companion object {
            const val TYPE_FREE_SHIPPING = "freeshipping"

            const val TYPE_CATEGORY_LEVEL: String = "CATEGORY_LEVEL"
            const val TYPE_SKU_LEVEL: String = "SKU_LEVEL"
        }
    }

    /**
     * outOfStockItems marks every item of the shop as out of stock and is passed down to each
     * Product during mapping.
     */
    @Parcelize
    data class Shop(
        val sellerId: String? = null,
        val title: String? = null,
        val imageUrl: String? = null,
        val shopDiscount: Double? = null,
        val shopPromotion: Promotion? = null,
        val appliedShopPromotion: String? = null,
        val shopPromotions: List<Promotion>? = listOf(),
        var items: List<Product>? = listOf(),
        val outOfStockItems: Boolean = false
    ) : Parcelable {

        /**
         * An out-of-stock shop has no in-stock items, so all() returns true for it, as it does for
         * an in-stock shop with no items.
         */
        fun isActive(): Boolean = this.inStockItems.all { product -> product.active }

        fun showFooter(): Boolean {
            val items = this.items ?: return false
            // True when any item has a non-null, non-empty shippingPromotion list, whatever the
            // promotion type; null items give false.
            return items.any { product ->
                product.shippingPromotion
                    ?.takeIf { promotion -> promotion.isNotEmpty() } != null
            }
        }

        /**
         * Computed on every access and not a constructor property, so it is not written into the
         * parcel.
         */
        val inStockItems: List<Product>
            get() = when (this.outOfStockItems) {
                true -> emptyList()
                else -> this.items.orEmpty()
            }
    }

    @Parcelize
    data class Condition(
        val isClearance: Boolean = false,
        val isCustomMade: Boolean = false,
        val isFreeInstallation: Boolean = false,
        val isSample: Boolean = false
    ) : Parcelable
}

/**
 * Cart-view analytics include every item of every shop regardless of active or stock; null
 * productIds and titles are skipped separately, so the two SKU lists can differ in length, and
 * each value is null when carts is null.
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
 * Only active items are included and each list is joined into one string, e.g. ids A and B become
 * "A | B"; discount_code falls back via toDefaultValue while the other values stay nullable.
 */
fun MyCartModel.getCheckoutStartedProperties() = listOf(
    "sku_number_list" to this.carts?.mapNotNull { it.items }?.flatten()?.filter { it.active == true }?.mapNotNull { it.productId }?.joinToString(" | "),
    "sku_name_list" to this.carts?.mapNotNull { it.items }?.flatten()?.filter { it.active == true }?.mapNotNull { it.title }?.joinToString(" | "),
    "discount" to this.totalDiscount,
    "discount_code" to this.appliedCoupon.toDefaultValue(),
    "total" to this.totalPrice,
)

/**
 * The title argument becomes sellerName while the promotion's own title stays title, and
 * marketingMessage becomes description.
 */
fun MyCartModel.Promotion.mapCouponModel(title: String): CouponModel {
    return CouponModel(
        promotionId = this.promotionId,
        title = this.title,
        description = this.marketingMessage,
        endedAt = this.endDate,
        startedAt = this.startDate,
        sellerName = title
    )
}

/**
 * itemSizeInMyCart is derived from the raw response, not from the mapped carts.
 */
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

fun CartResponse.mapToItemSizeInMyCart(): Int {
     val items = mutableListOf<CartResponse.ItemResponse>()
    this.carts?.map {
        // Each shop is mapped only to test its items: mapping already removes unavailable items,
        // and this filter further drops items that are out of stock with no stock count.
        val shop = it.mapToDomain().items?.filterNot { item ->
            item.itemOutOfStock == true && (item.stock == null || item.stock == 0)
        }
        // When any mapped item survives, all raw items of that shop are added, including those
        // mapping removed; a shop of 3 raw items with one unavailable counts 3, while an
        // out-of-stock shop whose items all have stock 0 or null counts 0.
        if (shop.isNullOrEmpty().not()) items.addAll(it.items.toDefaultValue())
    }
    return items.size
}

fun MyCartModel.toBestCouponRequest(): BestCouponRequest {
    // orderValue comes from totalItemsPrice and skuDetails from getSKUDetail, so only active items
    // of shops not flagged out of stock are sent.
    return BestCouponRequest(
        orderValue = this.totalItemsPrice.toDefaultValue(),
        skuDetails = this.getSKUDetail().toDefaultValue()
    )
}

fun MyCartModel.Product.toSKUDetail(): SKUDetail {
    // Uses pricePerUnit rather than price or totalPrice, with missing values defaulted.
    return SKUDetail(
        price = this.pricePerUnit.toDefaultValue(),
        quantity = this.quantity.toDefaultValue(),
        skuNumber = this.productId.toDefaultValue()
    )
}

/**
 * Each item receives the shop's outOfStockItems flag, and items whose productUnAvailable is true
 * are removed after mapping, so the items built here never include unavailable products.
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
 * Missing active and productUnAvailable become false; itemOutOfStock comes from the caller, not
 * the response, defaulting to false, and shopName is left null.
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
 * Each missing flag becomes false.
 */
fun CartResponse.ConditionResponse.mapToDomain(): MyCartModel.Condition {
    return MyCartModel.Condition(
        isClearance = this.isClearance ?: false,
        isCustomMade = this.isCustomMade ?: false,
        isFreeInstallation = this.isFreeInstallation ?: false,
        isSample = this.isSample ?: false
    )
}
