/*
 * Maps a best-price response into the domain model and flattens that model into key-value property
 * lists. mapToDomain copies response fields one for one and builds every nested model even when
 * the source parts are null. The three property builders read the same paths. They differ in which
 * amounts are truncated to Int and whether a service price is added to the total.
 */
package com.zalvator.model.model.product.bestprice

import com.zalvator.data.data.remote.product.best_price.GetBestPriceResponse

/**
 * Both parts default to null, but mapToDomain always fills them with non-null objects.
 */
data class ProductBestPriceModel(
    val price: PriceDetailModel? = null,
    val bestOffers: BestOffersModel? = null,
)

/**
 * Every nested model is constructed regardless of input, so this path never yields null price,
 * discount, seller, platform, bestOffers or coupon objects. Missing response data shows up only as
 * null leaf fields. Coupon presence therefore depends on isHasCoupon, not on a null check.
 */
fun GetBestPriceResponse.mapToDomain(): ProductBestPriceModel {
    return ProductBestPriceModel(
        price = PriceDetailModel(
            finalPricePerUnit = price?.finalPricePerUnit,
            originalPricePerUnit = price?.originalPricePerUnit,
            totalFinalPrice = price?.totalFinalPrice,
            originalTotalFinalPrice = price?.originalTotalFinalPrice,
            priceUnit = price?.priceUnit,
            discount = DiscountModel(
                totalDiscountAmount = price?.discount?.totalDiscountAmount,
                totalDiscountPercentagePerUnit = price?.discount?.totalDiscountPercentagePerUnit,
                sellerDiscount = SellerDiscountModel(
                    totalDiscountPercentage = price?.discount?.sellerDiscount?.totalDiscountPercentage,
                    totalDiscountAmount = price?.discount?.sellerDiscount?.totalDiscountAmount
                ),
                platformDiscount = PlatformDiscountModel(
                    totalDiscountPercentage = price?.discount?.platformDiscount?.totalDiscountPercentage,
                    totalDiscountAmount = price?.discount?.platformDiscount?.totalDiscountAmount
                )
            )
        ),
        bestOffers = BestOffersModel(
            coupon = CouponModel(
                code = bestOffers?.coupon?.code
            )
        )
    )
}


/**
 * Discount amounts appear twice: truncated with toInt under shop_discount,
 * zalvator_product_discount and discount, and raw under discount_sku_* and discount_total. For
 * example, 12.75 becomes 12 and stays 12.75. shop_discount_applied treats a null seller amount as
 * 0.0, so it is false then. zalvator_discount_applied is null when bestOffers is null.
 */
fun ProductBestPriceModel.getProductViewedProperties(): List<Pair<String, Any?>> = listOf(
    Pair("sku_final_price", price?.finalPricePerUnit),
    Pair("shop_discount", price?.discount?.sellerDiscount?.totalDiscountAmount?.toInt()),
    Pair(
        "zalvator_product_discount", price?.discount?.platformDiscount?.totalDiscountAmount?.toInt()
    ),
    Pair("discount", price?.discount?.totalDiscountAmount?.toInt()),
    Pair(
        "shop_discount_applied", (price?.discount?.sellerDiscount?.totalDiscountAmount ?: 0.0) != 0.0
    ),
    Pair("zalvator_discount_applied", bestOffers?.isHasCoupon()),
    Pair("discount_sku_platform_coupon", price?.discount?.platformDiscount?.totalDiscountAmount),
    Pair("discount_sku_seller_coupon", price?.discount?.sellerDiscount?.totalDiscountAmount),
    Pair("discount_total", price?.discount?.totalDiscountAmount)
)

/**
 * Unlike the viewed event, "zalvator_product_discount" is sent here as the raw Double, not
 * truncated.
 */
fun ProductBestPriceModel.getProductAddedProperties(
    servicePrice: Double
): List<Pair<String, Any?>> = listOf(
    Pair("sku_final_price", price?.finalPricePerUnit),
    Pair("shop_discount", price?.discount?.sellerDiscount?.totalDiscountAmount?.toInt()),
    Pair(
        "zalvator_product_discount", price?.discount?.platformDiscount?.totalDiscountAmount
    ),
    Pair("discount", price?.discount?.totalDiscountAmount?.toInt()),
    Pair(
        "shop_discount_applied", (price?.discount?.sellerDiscount?.totalDiscountAmount ?: 0.0) != 0.0
    ),
    Pair("zalvator_discount_applied", bestOffers?.isHasCoupon()),
    Pair("total_sku_final_price", price?.totalFinalPrice?.plus(servicePrice)),
    Pair("sku_discounted_total_price", price?.totalFinalPrice?.plus(servicePrice)),
    Pair("discount_sku_platform_coupon", price?.discount?.platformDiscount?.totalDiscountAmount),
    Pair("discount_sku_seller_coupon", price?.discount?.sellerDiscount?.totalDiscountAmount),
    Pair("discount_total", price?.discount?.totalDiscountAmount)
)

/**
 * Shares its first six entries with the added-event list, including the raw platform amount. It
 * then adds servicePrice to totalFinalPrice, giving null if the total is null; for example, 200.0
 * plus 15.0 gives 215.0. isWithInstallation is passed through unchanged.
 */
fun ProductBestPriceModel.getProductQtyAdjustedProperties(
    isWithInstallation: String?,
    servicePrice: Double
): List<Pair<String, Any?>> = listOf(
    Pair("sku_final_price", price?.finalPricePerUnit),
    Pair("shop_discount", price?.discount?.sellerDiscount?.totalDiscountAmount?.toInt()),
    Pair(
        "zalvator_product_discount", price?.discount?.platformDiscount?.totalDiscountAmount
    ),
    Pair("discount", price?.discount?.totalDiscountAmount?.toInt()),
    Pair(
        "shop_discount_applied", (price?.discount?.sellerDiscount?.totalDiscountAmount ?: 0.0) != 0.0
    ),
    Pair("zalvator_discount_applied", bestOffers?.isHasCoupon()),
    Pair("total_sku_final_price", price?.totalFinalPrice?.plus(servicePrice)),
    Pair("with_installation", isWithInstallation)
)
