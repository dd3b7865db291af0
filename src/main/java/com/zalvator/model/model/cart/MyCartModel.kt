package com.zalvator.model.model.cart

import android.os.Parcelable
import com.zalvator.data.data.remote.cart.coupon.SKUDetail
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize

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
        return totalPrice.toDefaultValue().toCurrencyFormat(showSymbol = true)
    }

    /**
     * Null rather than a formatted zero when the discount is missing, zero or negative, so callers
     * can hide the row.
     */
    fun getCouponDiscountValue(): String? {
        return if (couponDiscount.toDefaultValue() > 0.0) {
            couponDiscount?.toCurrencyFormat(showSymbol = true)
        } else {
            null
        }
    }

    /**
     * True if any shop has at least one item, regardless of active or stock state.
     */
    fun isHasItem(): Boolean {
        return carts?.any { cart -> cart.items?.isNotEmpty().toDefaultValue() }.toDefaultValue()
    }

    /**
     * Counts active products across all shops, including shops flagged out of stock; null carts
     * give the default.
     */
    fun activeCount(): Int {
        return carts
            ?.flatMap { cart -> cart.items.orEmpty() }
            ?.count { product -> product.active }
            .toDefaultValue()
    }

    fun showPrompt(): Boolean {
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

    /**
     * Returns null only when carts is null; otherwise returns a list, which is empty if no active
     * in-stock items exist.
     */
    fun getSKUDetail(): List<SKUDetail>? {
        val carts = this.carts ?: return null

        return carts
            .filter { it.outOfStockItems.not() }
            .flatMap { shop ->
                shop.items
                    ?.filter { it.active }
                    ?.map(Product::toSKUDetail)
                    .toDefaultValue()
            }
    }

    /**
     * Returns false when there are no shops at all, but true when every shop is flagged out of
     * stock, because filtering leaves an empty list and that branch answers true.
     */
    fun isAllActive(): Boolean {
        val carts = carts.orEmpty()
        if (carts.isEmpty()) {
            return false
        }

        return carts
            .filter { it.outOfStockItems.not() }
            .let { carts ->
                if (carts.isEmpty()) {
                    true
                } else {
                    carts.all { shop ->
                        val items = shop.inStockItems
                        items.isNotEmpty() && items.all { it.active }
                    }
                }
            }
    }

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

        /**
         * Missing values count as zero, e.g. priceOriginal 500.0 and discount 120.0 format 380.0,
         * with no currency symbol unlike the other price formatters.
         */
        fun getPriceBeforeCoupon(): String {
            val beforeCoupon = priceOriginal.toDefaultValue().minus(discount.toDefaultValue())
            return beforeCoupon.toCurrencyFormat()
        }

        fun getPriceFormatted(): String {
            return price?.toCurrencyFormat(showSymbol = true).toDefaultValue()
        }

        fun getPriceOriginalFormatted(): String {
            return priceOriginal?.toCurrencyFormat(showSymbol = true).toDefaultValue()
        }

        /**
         * The companion is named InstallmentType; these values are compared with
         * Promotion.createdBy.
         */
        companion object InstallmentType {
            val SELLER = "seller"
            val PLATFORM = "platform"
        }

        /**
         * An out-of-stock flag wins first; otherwise a null or zero stock is read as in stock with
         * no stock figure.
         */
        fun isItemInStockButNoDataOfStock(): Boolean {
            return when {
                this.itemOutOfStock -> false
                this.stock == null || this.stock == 0 -> true
                else -> false
            }
        }

        /**
         * Null when installmentPromotions is null, distinct from false for an empty list.
         */
        fun showSellerInstallment(): Boolean? {
            return installmentPromotions?.any { promotion ->
                promotion.createdBy == SELLER
            }
        }

        fun showPlatFormInstallment(): Boolean? {
            return installmentPromotions?.any { promotion ->
                promotion.createdBy == PLATFORM
            }
        }

        /**
         * True only if at least one shipping promotion has the free-shipping type; a null list
         * gives false.
         */
        fun showFreeShippingPromotion(): Boolean {
            return shippingPromotion
                ?.filter { prom -> prom.type == Promotion.TYPE_FREE_SHIPPING }
                .isNullOrEmpty()
                .not()
        }

        fun showAddOnService(): Boolean? {
            return condition?.isFreeInstallation
        }

        fun showDiscount(): Boolean {
            return discount.toDefaultValue() > 0.0
        }

        /**
         * Variants are shown only when there are two or more; a single variant counts as none.
         */
        fun showVariant(): Boolean {
            return variantCount.toDefaultValue() > 1
        }

        /**
         * Missing prices count as zero, so a known original with a missing price always shows.
         */
        fun isShowPriceOriginal(): Boolean = priceOriginal.toDefaultValue() > price.toDefaultValue()
    }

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
         * An out-of-stock shop has no in-stock items, and all() on an empty list is true, so such
         * a shop always reports active.
         */
        fun isActive(): Boolean = this.inStockItems.all { product -> product.active }

        /**
         * True when any item has a non-empty shipping promotion list, of any type.
         */
        fun showFooter(): Boolean {
            val items = this.items ?: return false
            return items.any { product ->
                product.shippingPromotion
                    ?.takeIf { promotion -> promotion.isNotEmpty() } != null
            }
        }

        /**
         * Derived rather than stored: a shop flagged outOfStockItems contributes no in-stock
         * items, even when items is non-empty.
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
