/*
 * Turns the checkout quotation response into domain models, then turns those models into requests
 * and analytics bundles. QuotationResponse.mapToDomain is the entry point: it walks down through
 * quotation data, sellers, sale orders, delivery options and invalid products, and each level
 * calls the mapToDomain of the next. Invalid products can be sent back out as cart products or as
 * update requests. The quotation data can also be flattened into Firebase item bundles.
 * isCouponValidated checks a coupon result from the server against the coupon the user picked.
 */
package com.zalvator.model.model.checkout

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvator.data.data.remote.checkout.AccessoriesResponse
import com.zalvator.data.data.remote.checkout.AnalyticsProductResponse
import com.zalvator.data.data.remote.checkout.AnalyticsSellerResponse
import com.zalvator.data.data.remote.checkout.Analytics
import com.zalvator.data.data.remote.checkout.DeliveryOptionResponse
import com.zalvator.data.data.remote.checkout.DescriptionResponse
import com.zalvator.data.data.remote.checkout.ExperimentViewed
import com.zalvator.data.data.remote.checkout.InvalidProductsResponse
import com.zalvator.data.data.remote.checkout.PromotionResponse
import com.zalvator.data.data.remote.checkout.QuotationDataResponse
import com.zalvator.data.data.remote.checkout.QuotationResponse
import com.zalvator.data.data.remote.checkout.SaleOrdersResponse
import com.zalvator.data.data.remote.checkout.SellersResponse
import com.zalvator.data.data.remote.checkout.ShopPromotionResponse
import com.zalvator.data.data.remote.checkout.update.InvalidProductRequest
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.cart.mapToDomain
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * invalidProducts defaults to an empty list here, but QuotationResponse.mapToDomain passes null
 * when the response has no data or no invalid products, so callers can see either value.
 */
data class QuotationModel(
    val quotationSignature: String? = null,
    val quotationData: String? = null,
    val quotation: QuotationDataModel? = null,
    val invalidProducts: List<InvalidProduct>? = emptyList(),
    val analytics: AnalyticsModel? = null
)

fun QuotationResponse.mapToDomain(): QuotationModel {
    /**
     * Arguments are positional, in constructor order; when data is null, every field except
     * analytics ends up null.
     */
    return QuotationModel(
        this.data?.quotationSignature,
        this.data?.quotationData,
        this.data?.quotation?.mapToDomain(),
        this.data?.invalidProducts?.map { it.mapToDomain() },
        this.analytics?.mapToDomain()
    )
}

fun DescriptionResponse.mapToDomain(): DescriptionModel {
    return DescriptionModel(markdown, html)
}

fun InvalidProductsResponse.mapToDomain(): InvalidProduct = InvalidProduct(
    sellerId = sellerId,
    quantity = quantity,
    title = title,
    imageUrl = imageUrl,
    imageTagLabel = imageTagLabel,
    price = price,
    priceOriginal = priceOriginal,
    type = type,
    currency = currency.toDefaultValue("\u0e3f"),
    collectionName = collectionName,
    skuNumber = skuNumber,
    leafCategoryId = leafCategoryId,
    leafCategory = leafCategory,
    categoryLvl1Id = categoryLvl1Id,
    categoryLvl2Id = categoryLvl2Id,
    categoryLvl3Id = categoryLvl3Id,
    categoryLvl1 = categoryLvl1,
    categoryLvl2 = categoryLvl2,
    categoryLvl3 = categoryLvl3,
    analytics = analytics?.mapToDomain(),
)

fun AnalyticsProductResponse.mapToDomain(): AnalyticsProduct =
    AnalyticsProduct(saleUnitPrice = saleUnitPrice)

fun Analytics.mapToDomain(): AnalyticsModel {
    return AnalyticsModel(
        experimentViewed = experimentViewed?.map { it.mapToDomain() }
    )
}

fun AnalyticsSellerResponse.mapToDomain(): AnalyticsSeller {
    return AnalyticsSeller(
        sellerTag = sellerTag,
        sellerType = sellerType,
        isPreferredSeller = isPreferredSeller
    )
}

fun ExperimentViewed.mapToDomain(): ExperimentViewedModel {
    return ExperimentViewedModel(
        experimentId = experimentId,
        variationId = variationId,
        featureValue = featureValue
    )
}

fun QuotationDataResponse.mapToDomain(): QuotationDataModel {
    // sellers is mapped without a null check, so an empty list stays empty and each seller goes
    // through SellersResponse.mapToDomain.
    return QuotationDataModel(
        quotationId = this.quotationId,
        defaultAddressId = this.defaultAddressId,
        sellers = this.sellers.map { it.mapToDomain() },
    )
}

fun SellersResponse.mapToDomain(): SellersModel {
    return SellersModel(
        id = this.id,
        name = this.name,
        logo = this.logo,
        pageUrl = this.pageUrl,
        tags = this.tags.map { it.mapToDomain() },
        promotion = this.promotion?.mapToDomain(),
        saleOrders = this.saleOrders.map { it.mapToDomain() },
        analytics = this.analytics?.mapToDomain()
    )
}

fun PromotionResponse.mapToDomain(): SellerPromotionModel {
    return SellerPromotionModel(shopPromotion = this.shopPromotion?.mapToDomain())
}

fun ShopPromotionResponse.mapToDomain(): ShopPromotionModel {
    return ShopPromotionModel(
        discount = this.discount,
        couponCount = this.couponCount,
    )
}

fun SaleOrdersResponse.mapToDomain(): SaleOrdersModel {
    return SaleOrdersModel(
        saleOrderRef = this.saleOrderRef,
        products = this.products.map { it.mapToDomain() },
        defaultDeliveryOption = this.defaultDeliveryOption?.mapToDomain(),
        deliveryOptions = this.deliveryOptions?.map { it.mapToDomain(this.defaultDeliveryOption?.carrierId.toDefaultValue() == it.carrierId.toDefaultValue()) }
    )
}

/**
 * isDefaultSelected defaults to false, so the defaultDeliveryOption built in
 * SaleOrdersResponse.mapToDomain always has isSelected false; only entries in deliveryOptions get
 * the computed flag.
 */
fun DeliveryOptionResponse.mapToDomain(isDefaultSelected: Boolean = false): DeliveryOptionModel {
    return DeliveryOptionModel(
        carrierId = this.carrierId,
        carrierName = this.carrierName,
        minExpectedDeliveryTime = this.minExpectedDeliveryTime,
        maxExpectedDeliveryTime = this.maxExpectedDeliveryTime,
        estimatedDeliveryTime = this.estimatedDeliveryTime,
        title = this.title,
        accessories = this.accessories?.map { it.mapToDomain() },
        description = this.description?.mapToDomain(),
        finalShippingCost = this.finalShippingCost,
        shippingCost = this.shippingCost,
        platformShippingDiscount = this.platformShippingDiscount,
        platformFlatoffDiscount = this.platformFlatoffDiscount,
        optionType = this.optionType,
        optionTypeLabel = this.optionTypeLabel,
        warehouseAddress = this.warehouseAddress,
        carrierType = this.carrierType,
        currency = this.currency,
        isSelected = isDefaultSelected
    )
}

fun AccessoriesResponse.mapToDomain(): AccessoriesModel {
    return AccessoriesModel(
        title = this.title,
        isEnable = this.isEnable,
    )
}

/**
 * Copies only SKU, title, price and quantity; the other ProductModel fields are left to the
 * constructor's defaults.
 */
fun InvalidProduct.mapToProduct(): SellerModel.ProductModel {
    return SellerModel.ProductModel(
        skuNumber = this.skuNumber,
        title = this.title,
        price = this.price,
        quantity = this.quantity,
    )
}

/**
 * Arguments are positional and must stay in the order of InvalidProductRequest's constructor;
 * category and analytics fields are not sent.
 */
fun InvalidProduct.mapToRequest(): InvalidProductRequest {
    return InvalidProductRequest(
        this.skuNumber,
        this.quantity,
        this.sellerId,
        this.title,
        this.type,
        this.imageTagLabel,
        this.price,
        this.priceOriginal,
        this.imageUrl,
        this.collectionName,
        this.currency
    )
}

// FireBase Mapper

fun ExperimentViewedModel.mapToAnalytic(): ExperimentInfoProperties {
    return ExperimentInfoProperties(
        experimentId = this.experimentId,
        variationId = this.variationId,
        featureValue = this.featureValue
    )
}

/**
 * Builds one Bundle per product across every seller and sale order, in list order. Example: two
 * sellers with three products and one product give four bundles, and a seller with no sale orders
 * adds none.
 */
fun QuotationDataModel.mapToFireBase(): List<Bundle> {
    return this.sellers.flatMap { seller ->
        seller.saleOrders.flatMap { saleOrder ->
            saleOrder.products.map { product ->
                product.mapToBundle().apply {
                    // The brand is the seller's name, which mapToBundle does not set, so it is
                    // added after the item bundle is built.
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, seller.name.toDefaultValue())
                }
            }
        }
    }
}

fun SellerModel.ProductModel.mapToBundle(): Bundle {
    return Bundle().apply {
        // this@mapToBundle is needed because inside apply, this is the Bundle; each null value
        // goes through toDefaultValue before it is stored.
        putString(FirebaseAnalytics.Param.ITEM_ID, this@mapToBundle.skuNumber.toDefaultValue())
        putString(FirebaseAnalytics.Param.ITEM_NAME, this@mapToBundle.title.toDefaultValue())
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, this@mapToBundle.category.toDefaultValue())
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, this@mapToBundle.subCategory.toDefaultValue())
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, this@mapToBundle.subSubCategory.toDefaultValue())
        putDouble(FirebaseAnalytics.Param.PRICE, this@mapToBundle.price.toDefaultValue())
        putInt(FirebaseAnalytics.Param.QUANTITY, this@mapToBundle.quantity.toDefaultValue())
    }
}



fun isCouponValidated(validCoupon : CheckOutCouponModel, selectedCoupon: CouponModel?) : Boolean {
    // status matches in any letter case, promotionId is turned into a String to compare with the
    // selected coupon's, and couponCode must match exactly. A null selectedCoupon makes the second
    // test false, so the third test, which reads selectedCoupon without a safe call, is never
    // reached.
    return validCoupon.status?.uppercase() == "VALID" && validCoupon.promotionId.toString() == selectedCoupon?.promotionId && validCoupon.couponCode == selectedCoupon.couponCode
}
