/*
 * Turns the cart API response into a MyCartV2Model tree of sellers, products, promotions, price
 * summary, unavailable products and analytics, then maps that model back into request bodies for
 * quotation, cart update, delete and wishlist calls. Selection and quantity edits never change the
 * model in place; they return new seller lists built with copy, and the caller must wrap these in
 * a new model before reading them back. Analytics helpers flatten each product with its seller
 * into JsonObject events or Firebase Bundles, and their output follows seller order and then
 * product order.
 */
package com.zalvator.model.model.cart

import com.zalvator.extension.toDefaultValue
import android.os.Bundle
import com.zalvator.data.data.remote.cart.CartV2Response
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.cart.update.UpdateCartItem
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.data.data.remote.cart.wishlist.ProductToWishlist
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.SellerQuotation
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.mapToBundle
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.shared.mapToDomain
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Immutable snapshot of one cart. The response mapper always passes a non-null sellers list, so
 * the derived flags below can test sellers directly.
 */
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
     * True once any product of any seller is selected, with each nullable selected flag resolved
     * through toDefaultValue. Two sellers with one selected product between them give true; an
     * empty sellers list gives false.
     */
    val isCanCheckout: Boolean
        get() = sellers.any { seller ->
            seller.products.any { it.selected.toDefaultValue() }.toDefaultValue()
        }.toDefaultValue()

    val isSellersNotEmpty: Boolean
        get() = sellers.isNotEmpty()

    /**
     * Unlike isSellersNotEmpty, this also counts unavailable products, so a cart with zero sellers
     * and one unavailable product is still not empty.
     */
    val isCartNotEmpty: Boolean
        get() = sellers.isNotEmpty().toDefaultValue() || unavailableProducts?.isNotEmpty().toDefaultValue()

    /**
     * Uses the same selection test as isCanCheckout, plus grandTotal must be strictly above 0.0. A
     * cart with a selected product but a grandTotal of 0.0 therefore leaves coupons disabled.
     */
    val isCouponEnable: Boolean
        get() = sellers?.any { seller -> seller.products?.any { it.selected.toDefaultValue() }.toDefaultValue() }.toDefaultValue() &&
                priceSummary?.grandTotal.toDefaultValue() > 0.0

    /**
     * Selects or clears every product of the seller whose id matches, and returns the whole seller
     * list with the other sellers unchanged. updatedSeller receives each changed seller before the
     * list is returned.
     */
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
     * Rebuilds the list in its original order and passes only sellers whose id equals sellerId
     * through callBack. With no match, the result holds the same sellers and callBack never runs.
     * Duplicate ids are each transformed.
     */
    private fun findSellers(
        sellerId: String,
        callBack: (SellerModel) -> SellerModel
    ): List<SellerModel> {
        return sellers.map { seller ->
            if (seller.id == sellerId) callBack.invoke(seller) else seller
        }
    }

    /**
     * Sets the product flags and the seller flag together for all sellers, which backs a
     * select-all control.
     */
    fun cartCheckedAll(isSelected: Boolean): List<SellerModel> {
        return sellers.map { seller ->
            seller.checkedAllProducts(isSelected)
        }
    }

    /**
     * Routes the change through updateProductById on the matching seller. A null isSelected or
     * quantity is passed on as null. updatedCarts runs with the new list as its receiver before
     * that list is returned.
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
     * Takes the first seller holding the id, then looks up the product inside it. The pair is
     * product first and seller second, and both are null when no seller contains the id.
     */
    fun findSellerAndProduct(productId: String): Pair<SellerModel.ProductModel?, SellerModel?> {
        val seller = sellers.find { seller -> seller.products.any { it.id == productId } }
        return seller?.products?.find { it.id == productId } to seller
    }

    /**
     * Returns every unavailable entry with this id. The result is an empty list when none match
     * and null when unavailableProducts itself is null.
     */
    fun findUnavailableProducts(productId: String): List<UnavailableProductModel>? {
        return unavailableProducts?.filter { it.id == productId }
    }
}

fun CartV2Response.DataResponse.SellerResponse.PromotionResponse.PromotionMetaResponse.mapToDomain(): SellerModel.PromotionModel.PromotionMetaModel =
    SellerModel.PromotionModel.PromotionMetaModel(
        promotionId = promotionId,
        promotionName = promotionName,
        startDate = startDate,
        endDate = endDate,
        condition = condition,
        marketingMessage = marketingMessage,
    )

/**
 * Copies the seller name into the shipping promotion so it can be shown without its parent seller.
 */
fun CartV2Response.DataResponse.SellerResponse.PromotionResponse.ShippingPromotionResponse.mapToDomain(sellerName: String) =
    SellerModel.PromotionModel.ShippingPromotionModel(
        sellerName = sellerName,
        discount = discount,
        promotionMetaModel = promotionMetaResponse?.map { it.mapToDomain() },
    )

fun CartV2Response.DataResponse.SellerResponse.PromotionResponse.ShopPromotionResponse.mapToDomain(sellerName: String) =
    SellerModel.PromotionModel.ShopPromotionModel(
        sellerName = sellerName,
        discount = discount,
        promotionMetaModel = promotionMetaResponse?.map { it.mapToDomain() },
    )

/**
 * A null seller name becomes an empty string through orEmpty before it reaches both promotion
 * models.
 */
fun CartV2Response.DataResponse.SellerResponse.PromotionResponse.mapToDomain(name: String?) =
    SellerModel.PromotionModel(
        shippingPromotionModel = shippingPromotions?.mapToDomain(sellerName = name.orEmpty()),
        shopPromotionModel = shopPromotions?.mapToDomain(sellerName = name.orEmpty()),
    )

fun CartV2Response.DataResponse.SellerResponse.TagResponse.mapToDomain() = SellerModel.TagModel(
    key = key,
    name = name,
    iconUrl = iconUrl,
)

/**
 * A missing currency falls back to the "฿" symbol, as in the product and unavailable-product
 * mappers.
 */
fun CartV2Response.DataResponse.SellerResponse.ProductResponse.BundleResponse.mapToDomain() =
    SellerModel.ProductModel.BundleModel(
        cheaperFromAddCartDate = cheaperFromAddCartDate,
        collectionName = collectionName,
        currency = currency?: "฿",
        id = id,
        imageUrl = imageUrl,
        minQuantity = minQuantity,
        parentId = parentId,
        price = price,
        priceAtAddCartDate = priceAtAddCartDate,
        priceOriginal = priceOriginal,
        quantity = quantity,
        selected = selected,
        skuNumber = skuNumber,
        stock = stock,
        title = title,
    )

fun CartV2Response.DataResponse.SellerResponse.ProductResponse.AnalyticsProductResponse.mapToDomain() =
    SellerModel.ProductModel.AnalyticsProduct(
        productTag = productTag,
        priceDiscount = priceDiscount,
        saleUnitPrice = saleUnitPrice
    )

fun CartV2Response.DataResponse.SellerResponse.ProductResponse.FlashSaleResponse.mapToDomain() =
    SellerModel.ProductModel.FlashSale(
        name = name,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        textColor = textColor,
        iconUrl = iconUrl,
        endDate = endDate,
        endDateDisplayed = endDateDisplayed
    )

fun CartV2Response.Analytics.mapToDomain(): AnalyticsModel = AnalyticsModel(
    experimentViewed = experimentViewed?.map { it.mapToDomain() }
)

fun CartV2Response.Analytics.ExperimentViewed.mapToDomain() =
    AnalyticsModel.ExperimentViewedModel(
        experimentId = experimentId,
        variationId = variationId,
        featureValue = featureValue
    )

fun AnalyticsModel.ExperimentViewedModel.mapToAnalytic(): ExperimentInfoProperties =
    ExperimentInfoProperties(
        experimentId = experimentId,
        variationId = variationId,
        featureValue = featureValue
    )

/**
 * Badges are mapped and then cut to the first five, so a response with eight badges keeps five. A
 * null badge list stays null.
 */
fun CartV2Response.DataResponse.SellerResponse.ProductResponse.mapToDomain() =
    SellerModel.ProductModel(
        active = active,
        badges = badges?.map { it.mapToDomain() }?.take(5),
        bundles = bundles?.map { it.mapToDomain() },
        cheaperFromAddCartDate = cheaperFromAddCartDate,
        collectionName = collectionName,
        currency = currency?: "฿",
        id = id,
        imageUrl = imageUrl,
        isFreeInstallation = isFreeInstallation,
        minQuantity = minQuantity,
        price = price,
        priceAtAddCartDate = priceAtAddCartDate,
        priceOriginal = priceOriginal,
        quantity = quantity,
        selected = selected,
        skuNumber = skuNumber,
        stock = stock,
        title = title,
        analytics = analytics?.mapToDomain(),
        unit = unit,
        isCustomMade = isCustomMade,
        category = category,
        subCategory = subCategory,
        subSubCategory = subSubCategory,
        categoryId = categoryId,
        tags = tags?.map { it.mapToDomain() },
        flashSale = flashSale?.mapToDomain(),
        categoryLvl1 = categoryLvl1,
        categoryLvl1Id = categoryLvl1Id,
        categoryLvl2 = categoryLvl2,
        categoryLvl2Id = categoryLvl2Id,
        categoryLvl3 = categoryLvl3,
        categoryLvl3Id = categoryLvl3Id,
        leafCategoryId = leafCategoryId,
        leafCategory = leafCategory,
    )

fun CartV2Response.DataResponse.SellerResponse.AnalyticsSellerResponse.mapToDomain() =
    SellerModel.AnalyticsSeller(
        sellerTag = sellerTag,
        sellerType = sellerType,
        isPreferredSeller = isPreferredSeller,
    )

/**
 * A null product list becomes an empty list, so the selection helpers can read products without
 * null checks.
 */
fun CartV2Response.DataResponse.SellerResponse.mapToDomain() = SellerModel(
    id = id,
    logo = logo,
    name = name,
    products = products?.map { it.mapToDomain() }.orEmpty(),
    selected = selected,
    promotion = promotion?.mapToDomain(name),
    tags = tags?.map { it.mapToDomain() },
    analytics = analytics?.mapToDomain()
)

fun CartV2Response.DataResponse.AnnouncementResponse.mapToDomain() = AnnouncementModel(
    diffToGetDiscount = diffToGetDiscount,
    key = key,
    level = level,
)

fun CartV2Response.PriceSummaryResponse.CouponResponse.mapToDomain() =
    PriceSummaryModel.CouponModel(
        promotionId = promotionId,
        couponCode = couponCode,
        limitApplies = limitApplies,
        message = message,
        status = status,
        type = type
    )

/**
 * grandTotal and grandTotalDiscount pass through toDefaultValue here, unlike the other totals.
 * isCouponEnable compares grandTotal against 0.0.
 */
fun CartV2Response.PriceSummaryResponse.mapToDomain() : PriceSummaryModel = PriceSummaryModel(
    coupons = coupons?.map { it.mapToDomain() },
    totalPrice = totalPrice,
    totalShopCouponDiscount = totalShopCouponDiscount,
    totalPlatformDiscount = totalPlatformDiscount,
    totalPartnerCouponDiscount = totalPartnerCouponDiscount,
    totalDiscount = totalDiscount,
    totalPriceAfterDiscount = totalPriceAfterDiscount,
    grandTotalDiscount = grandTotalDiscount.toDefaultValue(),
    grandTotal = grandTotal.toDefaultValue()
)

fun CartV2Response.DataResponse.UnavailableProductResponse.mapToDomain() : UnavailableProductModel = UnavailableProductModel(
    id = id,
    imageUrl = imageUrl,
    priceOriginal = priceOriginal,
    price = price,
    skuNumber = skuNumber,
    title = title,
    type = type,
    currency = currency?: "฿",
    categoryId = categoryId,
    category = category,
    subCategory = subCategory,
    subSubCategory = subSubCategory,
)

fun CartV2Response.MetaResponse.mapToDomain() : MyCartV2MetaModel = MyCartV2MetaModel(
    message = message
)

/**
 * When data is null, sellers becomes an empty list and the other data-derived fields stay null.
 * priceSummary, meta and analytics are read from the top level of the response, not from data.
 */
fun CartV2Response.mapToDomain(): MyCartV2Model = MyCartV2Model(
    sellers = data?.sellers?.map { it.mapToDomain() }.orEmpty(),
    announcements = data?.announcements?.map { it.mapToDomain() },
    cartId = data?.cartId,
    totalItemCount = data?.totalItemCount,
    priceSummary = priceSummary?.mapToDomain(),
    unavailableProducts = data?.unavailableProducts?.map { it.mapToDomain() },
    metaModel = meta?.mapToDomain(),
    analytics = analytics?.mapToDomain()
)

/**
 * Sends only the selected products. A seller with three products and one selected yields a
 * quotation with one item.
 */
private fun SellerModel.mapToSellerQuotation(): SellerQuotation = SellerQuotation(
    sellerId = id,
    products = products.filter { it.selected.toDefaultValue() }.map { it.mapRequestAddCartV2Request() }.toDefaultValue()
)

/**
 * Maps each seller first and then drops those left without selected products, so sellers with
 * nothing selected are never sent. addressId is null when no address is given.
 */
fun MyCartV2Model.mapRequestToCheckout(addressModel: AddressModel?, couponCodes: List<String>): QuotationRequest = QuotationRequest(
    addressId = addressModel?.addressId,
    sellers = sellers.map { it.mapToSellerQuotation() }.filter { it.products.isNotEmpty() }.toDefaultValue(),
    couponCodes = couponCodes
)

/**
 * Widens quantity from Int to Long. A null quantity stays null, while a null title or skuNumber
 * goes through toDefaultValue.
 */
private fun SellerModel.ProductModel.mapRequestAddCartV2Request(): AddCartV2Request =
    AddCartV2Request(
        title = title.toDefaultValue(),
        skuNumber = skuNumber.toDefaultValue(),
        quantity = quantity?.toLong()
    )

/**
 * The receiver string is used as the cart item id, and only the id is filled, for a delete
 * request.
 */
fun String.mapRequestForDeleteProduct(): UpdateCartV2Request = UpdateCartV2Request(
    items = listOf(
        UpdateCartItem(
            id = this,
        )
    )
)

/**
 * Builds a request holding a single item, so moving several products takes one call each.
 */
fun SellerModel.ProductModel.mapRequestForWishlist(): MoveToWishlistRequest =
    MoveToWishlistRequest(
        items = listOf(
            ProductToWishlist(
                id = id,
                skuNumber = skuNumber
            )
        )
    )

/**
 * Same single-item shape as the ProductModel variant, but built from an unavailable product.
 */
fun UnavailableProductModel.mapRequestForWishlist(): MoveToWishlistRequest =
    MoveToWishlistRequest(
        items = listOf(
            ProductToWishlist(
                id = id,
                skuNumber = skuNumber
            )
        )
    )

/**
 * A null list goes through toDefaultValue for items. Each product sends its current id, quantity
 * and selected flag.
 */
fun List<SellerModel.ProductModel>?.mapToRequest(): UpdateCartV2Request = UpdateCartV2Request(
    items = this?.map { it.productMapToRequest() }.toDefaultValue()
)

fun SellerModel.ProductModel.productMapToRequest(): UpdateCartItem = UpdateCartItem(
    id = id, quantity = quantity, selected = selected
)

/**
 * The seller flag is recomputed from the updated products. With two products and one left
 * unselected the seller becomes unselected. all() on an empty product list gives true.
 */
fun SellerModel.updateProductById(
    productId: String,
    isSelected: Boolean? = null,
    quantity: Int? = null
): SellerModel {
    val productsUpdated = updateProduct(productId, isSelected, quantity)
    return copy(
        products = productsUpdated,
        selected = productsUpdated.all { it.selected.toDefaultValue() }
    )
}

/**
 * Product flags and the seller flag are set in one copy, so the seller checkbox always agrees with
 * its products.
 */
fun SellerModel.checkedAllProducts(isSelected: Boolean): SellerModel = copy(
    products = this.products.map { it.copy(selected = isSelected) },
    selected = isSelected
)

/**
 * Produces one Bundle per product and adds item_brand as the seller name on top of the fields from
 * mapToBundle.
 */
fun List<SellerModel.ProductModel>.mapToFireBase(sellerName: String?): List<Bundle> = map {
    it.mapToBundle().apply {
        putString("item_brand", sellerName.toDefaultValue())
    }
}

/**
 * The status match ignores case because the value is uppercased first, so "valid" passes, while a
 * null status fails. promotionId and couponCode must both equal the selected coupon's values.
 */
fun isCouponValidated(
    validCoupon: PriceSummaryModel.CouponModel,
    selectedCoupon: CouponModel
): Boolean =
    validCoupon.status?.uppercase() == "VALID" && validCoupon.promotionId == selectedCoupon.promotionId
            && validCoupon.couponCode == selectedCoupon.couponCode

/**
 * Category keys are written only when they are non-null. status is fixed at "AVAILABLE" because
 * the receiver is a product that can still be bought.
 */
fun SellerModel.ProductModel.mapToRemoveAnalytics(
    sellerId: String, sellerName: String
): JsonObject {
    return buildJsonObject {
        category?.let { put("category", it) }
        subCategory?.let { put("subcategory", it) }
        subSubCategory?.let { put("subsubcategory", it) }
        categoryId?.let { put("category_id", it) }
        put("sku_number", skuNumber)
        put("name", title)
        put("price", price)
        put("quantity", quantity)
        put("status", "AVAILABLE")
        put("seller_name", sellerName)
        put("seller_id", sellerId)
    }
}

/**
 * Copies only the fields the analytics mappers need. id, quantity and the rest keep their
 * ProductModel defaults.
 */
fun UnavailableProductModel.mapToProduct(): SellerModel.ProductModel =
    SellerModel.ProductModel(
        title = title,
        categoryId = categoryId,
        price = price,
        category = category,
        subCategory = subCategory,
        subSubCategory = subSubCategory,
        skuNumber = skuNumber
    )

/**
 * Collects one remove event for every product with this id across all sellers. The result is empty
 * when the id is absent and has several entries when the id repeats.
 */
fun MyCartV2Model.mapToRemoveAnalyticsByProductId(productId: String): List<JsonObject> {
    val response = mutableListOf<JsonObject>()
    sellers.forEach { sellerItem ->
        response += sellerItem.products.filter {
            it.id == productId
        }.map {
            it.mapToRemoveAnalytics(
                sellerId = sellerItem.id.toDefaultValue(),
                sellerName = sellerItem.name.toDefaultValue()
            )
        }
    }
    return response
}

/**
 * status comes from the unavailable product's type, not from a fixed value.
 */
fun UnavailableProductModel.mapToRemoveAnalytics(): JsonObject {
    return buildJsonObject {
        category?.let { put("category", it) }
        subCategory?.let { put("subcategory", it) }
        subSubCategory?.let { put("subsubcategory", it) }
        categoryId?.let { put("category_id", it) }
        put("sku_number", skuNumber)
        put("name", title)
        put("price", price)
        put("status", type)
    }
}

/**
 * is_selected is always false, and there is no seller or quantity key.
 */
fun UnavailableProductModel.mapToCartViewAnalytics(): JsonObject {
    return buildJsonObject {
        put("name", title)
        put("sku_number", skuNumber)
        put("status", type)
        put("category_id", categoryId)
        put("is_selected", false)
    }
}

/**
 * Available products come first, ordered by seller and then by product, and the unavailable
 * products are appended after them. A null unavailable list goes through toDefaultValue.
 */
fun MyCartV2Model.mapToCartViewAnalytics(): List<JsonObject> {
    val response = mutableListOf<JsonObject>()
    sellers.forEach { sellerItem ->
        response += sellerItem.products.map {
            it.mapToCartViewAnalytics(
                sellerModel = sellerItem
            )
        }
    }
    return response + (unavailableProducts?.map { it.mapToCartViewAnalytics() }).toDefaultValue()
}

/**
 * Seller tag, type and preferred flag are added only when the seller has analytics, and each is
 * added only when non-null. product_tag is added only when the product's analytics carry tags.
 */
fun SellerModel.ProductModel.mapToCartViewAnalytics(
    sellerModel: SellerModel
): JsonObject {
    return buildJsonObject {
        put("name", title)
        put("sku_number", skuNumber)
        put("quantity", quantity)
        put("seller_name", sellerModel.name)
        put("seller_id", sellerModel.id)
        put("status", "AVAILABLE")
        put("category_id", categoryId)
        put("is_selected", selected)

        sellerModel.analytics?.let { sellerAnalytics ->
            sellerAnalytics.sellerTag?.let {
                put("seller_tag",
                    buildJsonArray {
                        it.forEach { tag ->
                            add(tag)
                        }
                    }
                )
            }
            sellerAnalytics.sellerType?.let { put("seller_type", it) }
            sellerAnalytics.isPreferredSeller?.let { put("is_preferred_seller", it) }
        }

        analytics?.productTag?.let {
            put("product_tag",
                buildJsonArray {
                    it.forEach { tag ->
                        add(tag)
                    }
                }
            )
        }
    }
}

/**
 * Covers only available products; unavailable products are not included, unlike in
 * mapToCartViewAnalytics.
 */
fun MyCartV2Model.mapToCartViewSKUListAnalytics(): List<JsonObject> {
    val response = mutableListOf<JsonObject>()
    sellers.forEach { sellerItem ->
        response += sellerItem.products.map {
            it.mapToCartViewSKUListAnalytics(
                sellerModel = sellerItem
            )
        }
    }
    return response
}

/**
 * Uses the same content as mapToCartViewAnalytics under sku_ key names, reports categoryId as
 * leaf_category_id and adds is_flash_sale.
 */
fun SellerModel.ProductModel.mapToCartViewSKUListAnalytics(
    sellerModel: SellerModel
): JsonObject {
    return buildJsonObject {
        put("sku_name", title)
        put("sku_number", skuNumber)
        put("sku_quantity", quantity)
        put("seller_name", sellerModel.name)
        put("seller_id", sellerModel.id)
        put("sku_status", "AVAILABLE")
        put("leaf_category_id", categoryId)
        put("is_selected", selected)
        put("is_flash_sale", isHasFlashSale)

        sellerModel.analytics?.let { sellerAnalytics ->
            sellerAnalytics.sellerTag?.let {
                put("seller_tag_list",
                    buildJsonArray {
                        it.forEach { tag ->
                            add(tag)
                        }
                    }
                )
            }
            sellerAnalytics.sellerType?.let { put("seller_type", it) }
            sellerAnalytics.isPreferredSeller?.let { put("is_preferred_seller", it) }
        }

        analytics?.productTag?.let {
            put("sku_tag_list",
                buildJsonArray {
                    it.forEach { tag ->
                        add(tag)
                    }
                }
            )
        }
    }
}

/**
 * Carries only the SKU and category id for a shipping-method event.
 */
fun SellerModel.ProductModel.mapToShippingMethodAnalytics(): JsonObject {
    return buildJsonObject {
        put("sku_number", skuNumber)
        put("category_id", categoryId)
    }
}
