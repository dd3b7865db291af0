package com.zalvator.model.model.cart

import com.zalvator.extension.toDefaultValue

data class MyCartV2Model(
    val sellers: List<SellerModel> = emptyList(),
    val announcements: List<AnnouncementModel>? = null,
    val cartId: String? = null,
    val totalItemCount: String? = null,
    val priceSummary: PriceSummaryModel? = null,
    val unavailableProducts: List<UnavailableProductModel>? = null,
    val metaModel: MyCartV2MetaModel? = null,
    val analytics: AnalyticsModel? = null
) {
    /**
     * True when at least one product of any seller is selected; a product whose selected is null
     * counts as unselected.
     */
    val isCanCheckout: Boolean
        get() = sellers.any { seller ->
            seller.products.any { it.selected.toDefaultValue() }.toDefaultValue()
        }.toDefaultValue()

    val isSellersNotEmpty: Boolean
        get() = sellers.isNotEmpty()

    /**
     * Unavailable products alone still count as a non-empty cart.
     */
    val isCartNotEmpty: Boolean
        get() = sellers.isNotEmpty().toDefaultValue() || unavailableProducts?.isNotEmpty().toDefaultValue()

    /**
     * Needs a selected product and a grand total above zero, so a missing summary or a zero total
     * disables coupons.
     */
    val isCouponEnable: Boolean
        get() = sellers?.any { seller -> seller.products?.any { it.selected.toDefaultValue() }.toDefaultValue() }.toDefaultValue() &&
                priceSummary?.grandTotal.toDefaultValue() > 0.0

    fun cartCheckedAllProducts(
        sellerId: String,
        isSelected: Boolean,
        updatedSeller: ((SellerModel) -> Unit)? = null
    ): List<SellerModel> {
        return findSellers(sellerId) { seller ->
            seller.checkedAllProducts(isSelected).also {
                updatedSeller?.invoke(it)
            }
        }
    }

    /**
     * Returns a new list in the same order; only sellers whose id matches are passed to callBack,
     * and every other seller is kept as is.
     */
    private fun findSellers(
        sellerId: String,
        callBack: (SellerModel) -> SellerModel
    ): List<SellerModel> {
        return sellers.map { seller ->
            if (seller.id == sellerId) callBack.invoke(seller) else seller
        }
    }

    fun cartCheckedAll(isSelected: Boolean): List<SellerModel> {
        return sellers.map { seller ->
            seller.checkedAllProducts(isSelected)
        }
    }

    /**
     * Only the matching seller is rebuilt, and updatedCarts receives the full updated list, not
     * just that seller.
     */
    fun cartUpdatedProduct(
        sellerId: String,
        productId: String,
        isSelected: Boolean? = null,
        quantity: Int? = null,
        updatedCarts: (List<SellerModel>.() -> Unit)? = null
    ): List<SellerModel> {
        return findSellers(sellerId) { seller -> seller.updateProductById(productId, isSelected, quantity) }
            .also {
                updatedCarts?.invoke(it.toDefaultValue())
            }
    }

    /**
     * Both values are null when no product has this id; otherwise the first seller holding it is
     * returned with its product.
     */
    fun findSellerAndProduct(productId: String): Pair<SellerModel.ProductModel?, SellerModel?> {
        val seller = sellers.find { seller -> seller.products.any { it.id == productId } }
        return seller?.products?.find { it.id == productId } to seller
    }

    fun findUnavailableProducts(productId: String): List<UnavailableProductModel>? {
        return unavailableProducts?.filter { it.id == productId }
    }
}
