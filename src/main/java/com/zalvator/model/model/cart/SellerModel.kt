/*
 * Models a cart seller and its products for display and quantity editing. A seller's products are
 * immutable: updateProduct returns a new list, which the caller puts into a copy of the seller.
 * ProductModel derives its stepper state from quantity, minQuantity and stock, and shelfStockType,
 * getQuantityValidType and adjustQuantity all apply the same bounds. Promotion, tag and flash-sale
 * types hold server values as they are; prices are shown through toCurrencyFormat.
 */
package com.zalvator.model.model.cart

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.shared.BadgeModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One seller block of the cart with its products. The product list is never null; promotions,
 * tags and analytics stay nullable.
 */
data class SellerModel(
    val id: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val products: List<ProductModel> = emptyList(),
    val selected: Boolean? = null,
    val promotion: PromotionModel? = null,
    val tags: List<TagModel>? = null,
    val analytics: AnalyticsSeller? = null,
) {
    /** True while the seller still has a product in the cart; a seller left with none is dropped. */
    val isProductsRemaining: Boolean get() = products.isNotEmpty()

    /**
     * Returns the products with the matching one updated; a null isSelected or quantity leaves
     * that field as it was.
     */
    fun updateProduct(productId: String, isSelected: Boolean?, quantity: Int?): List<ProductModel> =
        products.map {
            // Matching is by id only: every product with that id is updated, and a product whose
            // id is null never matches.
            if (it.id == productId) {
                // Example: with isSelected null and quantity 3, a product at selected true,
                // quantity 1 becomes selected true, quantity 3.
                it.copy(selected = isSelected ?: it.selected, quantity = quantity ?: it.quantity)
            } else {
                it
            }
        }

    /**
     * Groups the seller's shipping and shop promotions; either may be absent.
     */
    data class PromotionModel(
        val shippingPromotionModel: ShippingPromotionModel? = null,
        val shopPromotionModel: ShopPromotionModel? = null,
    ) {
        data class PromotionMetaModel(
            val promotionId: Int? = null,
            val promotionName: String? = null,
            val startDate: String? = null,
            val endDate: String? = null,
            val condition: String? = null,
            val marketingMessage: String? = null,
        )

        data class ShippingPromotionModel(
            val sellerName: String,
            val discount: Double? = null,
            val promotionMetaModel: List<PromotionMetaModel>? = null,
        )

        data class ShopPromotionModel(
            val sellerName: String,
            val discount: Double? = null,
            val promotionMetaModel: List<PromotionMetaModel>? = null,
        ) {
            /**
             * A missing discount gives an empty string rather than a formatted zero.
             */
            val discountDisplayFormatted get() = discount?.toCurrencyFormat().toDefaultValue()
        }
    }

    @Parcelize

    data class TagModel(
        val key: String? = null,
        val name: String? = null,
        val iconUrl: String? = null,
    ) : Parcelable

    data class AnalyticsSeller(
        val sellerTag: List<String>? = null,
        val sellerType: String? = null,
        val isPreferredSeller: Boolean? = null,
    )

    @Parcelize

    data class ProductModel(
        val active: Boolean? = null,
        val badges: List<BadgeModel>? = null,
        val bundles: List<BundleModel>? = null,
        val cheaperFromAddCartDate: Double? = null,
        val collectionName: String? = null,
        val currency: String = "\u0e3f",
        val id: String? = null,
        val imageUrl: String? = null,
        val isFreeInstallation: Boolean? = null,
        val minQuantity: Int? = null,
        val price: Double? = null,
        val priceAtAddCartDate: Double? = null,
        val priceOriginal: Double? = null,
        val quantity: Int? = null,
        val selected: Boolean? = null,
        val skuNumber: String? = null,
        val stock: Int? = null,
        val title: String? = null,
        val analytics: AnalyticsProduct? = null,
        val unit: String? = null,
        val isCustomMade: Boolean? = null,
        val category: String? = null,
        val subCategory: String? = null,
        val subSubCategory: String? = null,
        val categoryId: String? = null,
        val tags: List<TagModel>? = null,
        val flashSale: FlashSale? = null,
        val categoryLvl1: String? = null,
        val categoryLvl1Id: String? = null,
        val categoryLvl2: String? = null,
        val categoryLvl2Id: String? = null,
        val categoryLvl3: String? = null,
        val categoryLvl3Id: String? = null,
        val leafCategoryId: String? = null,
        val leafCategory: String? = null,
    ) : Parcelable {
        /**
         * Both display prices are an empty string when the value is null, not a formatted zero.
         */
        val priceDisplayFormatted get() = price?.toCurrencyFormat().toDefaultValue()
        val priceOriginalDisplayFormatted get() = priceOriginal?.toCurrencyFormat().toDefaultValue()

        /**
         * The selling price is below the original price.
         */
        val isDiscount get() = price.toDefaultValue() < priceOriginal.toDefaultValue()
        val isHasFlashSale get() = flashSale != null

        /**
         * A missing quantity counts as 1 and a missing minimum as 1; a missing stock sets no upper
         * bound.
         */
        val isCanMinusQuantity get() = quantity.toDefaultValue(1) > minQuantity.toDefaultValue(1)
        /**
         * Example: with stock 5, quantity 4 allows plus while quantity 5 or more does not; a
         * missing quantity is read as 1.
         */
        val isCanPlusQuantity get() = stock == null || quantity.toDefaultValue(1) < stock

        /**
         * STILL_LEFT when the quantity has reached the stock, MIN_TO_BUY when it sits at a minimum
         * above one.
         */
        val shelfStockType: ShelfStockType
            get() = when {
                // The stock limit is tested first, so a product at both its stock and its minimum,
                // such as quantity 2, minQuantity 2, stock 2, reports STILL_LEFT.
                !isCanPlusQuantity -> ShelfStockType.STILL_LEFT
                // A minimum of 1 never yields MIN_TO_BUY. Quantity 1 with no minimum cannot go
                // down but stays NORMAL, while minQuantity 3 with quantity 3, or quantity 2, gives
                // MIN_TO_BUY when stock allows more.
                !isCanMinusQuantity && minQuantity.toDefaultValue(1) > 1 -> ShelfStockType.MIN_TO_BUY
                else -> ShelfStockType.NORMAL
            }
        /**
         * True only when neither the stock nor a minimum above 1 is blocking a step.
         */
        val isStockNormal get() = shelfStockType == ShelfStockType.NORMAL

        /**
         * STILL_LEFT when the quantity is above the stock, MIN_TO_BUY when it is below the minimum.
         */
        fun getQuantityValidType(quantity: Int): ShelfStockType = when {
            // Tests a proposed quantity, not the current one, with stock checked first. With stock
            // 10 and minQuantity 2, 11 gives STILL_LEFT, 1 gives MIN_TO_BUY, and 2 to 10 give
            // NORMAL. Unlike shelfStockType, a quantity equal to the stock counts as NORMAL here.
            stock != null && quantity > stock -> ShelfStockType.STILL_LEFT
            quantity < minQuantity.toDefaultValue(1) -> ShelfStockType.MIN_TO_BUY
            else -> ShelfStockType.NORMAL
        }

        fun isValidQuantity(quantity: Int) = getQuantityValidType(quantity) == ShelfStockType.NORMAL

        /**
         * The quantity brought into the allowed range: at least the minimum, at most the stock.
         */
        fun adjustQuantity(quantity: Int): Int =
            quantity.coerceAtLeast(minQuantity.toDefaultValue(1)).let { q -> stock?.let { q.coerceAtMost(it) } ?: q }

        /**
         * Bundle items carry their own price, quantity, stock and selection fields, and none of
         * ProductModel's derived quantity rules are defined for them.
         */
        @Parcelize

        data class BundleModel(
            val cheaperFromAddCartDate: Double? = null,
            val collectionName: String? = null,
            val currency: String = "\u0e3f",
            val id: String? = null,
            val imageUrl: String? = null,
            val minQuantity: Int? = null,
            val parentId: String? = null,
            val price: Double? = null,
            val priceAtAddCartDate: Double? = null,
            val priceOriginal: Double? = null,
            val quantity: Int? = null,
            val selected: Boolean? = null,
            val skuNumber: String? = null,
            val stock: Int? = null,
            val title: String? = null,
        ) : Parcelable

        @Parcelize

        data class AnalyticsProduct(
            val productTag: List<String>? = null,
            val priceDiscount: Double? = null,
            val saleUnitPrice: Double? = null,
        ) : Parcelable

        /**
         * All flash-sale fields, colours and end dates included, are kept as strings with no
         * parsing here; isHasFlashSale only checks that one is present.
         */
        @Parcelize

        data class FlashSale(
            val name: String? = null,
            val backgroundColor: String? = null,
            val borderColor: String? = null,
            val textColor: String? = null,
            val iconUrl: String? = null,
            val endDate: String? = null,
            val endDateDisplayed: String? = null,
        ) : Parcelable
    }
}
