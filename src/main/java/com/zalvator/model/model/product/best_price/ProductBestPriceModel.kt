/*
 * Maps a best-price response into nested domain models and builds lists of key-value pairs with
 * snake_case keys from the result. The three builders share the first six keys. The add and
 * quantity builders append the fee-inclusive total, and the quantity builder also appends the cart
 * id. They differ in whether the platform discount amount is truncated to Int.
 */
package com.zalvator.model.model.product.best_price

import com.zalvator.data.data.remote.product.best_price.GetBestPriceResponse

data class ProductBestPriceModel(
    val price: PriceDetailModel? = null,
    val bestOffers: BestOffersModel? = null,
)

/**
 * Every nested model is always built, even when price, discount or bestOffers in the response are
 * null. The result therefore holds models with null fields rather than null models. For example, a
 * response with no bestOffers still yields a BestOffersModel whose coupon code is null. So after
 * this mapping, zalvator_discount_applied comes out as false rather than null.
 */
fun GetBestPriceResponse.mapToDomain() = ProductBestPriceModel(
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


/**
 * Every key is always kept, because the pairs themselves are never null. toInt() truncates, so
 * 12.9 becomes 12. shop_discount_applied is false when the amount is missing.
 */
fun ProductBestPriceModel.getProductViewedProperties() = listOfNotNull(
    "sku_final_price" to price?.finalPricePerUnit,
    "shop_discount" to price?.discount?.sellerDiscount?.totalDiscountAmount?.toInt(),
    "zalvator_product_discount" to price?.discount?.platformDiscount?.totalDiscountAmount?.toInt(),
    "discount" to price?.discount?.totalDiscountAmount?.toInt(),
    "shop_discount_applied" to ((price?.discount?.sellerDiscount?.totalDiscountAmount ?: 0.0) != 0.0),
    "zalvator_discount_applied" to bestOffers?.isHasCoupon()
)

/**
 * Here zalvator_product_discount stays a Double, not an Int. total_sku_final_price adds the fee to
 * the total price, so 500.0 + 50.0 gives 550.0. It is null when totalFinalPrice is missing,
 * whatever the fee.
 */
fun ProductBestPriceModel.getProductAddedProperties(
    totalLogisticServiceFee: Double
) = listOfNotNull(
    "sku_final_price" to price?.finalPricePerUnit,
    "shop_discount" to price?.discount?.sellerDiscount?.totalDiscountAmount?.toInt(),
    "zalvator_product_discount" to price?.discount?.platformDiscount?.totalDiscountAmount,
    "discount" to price?.discount?.totalDiscountAmount?.toInt(),
    "shop_discount_applied" to ((price?.discount?.sellerDiscount?.totalDiscountAmount ?: 0.0) != 0.0),
    "zalvator_discount_applied" to bestOffers?.isHasCoupon(),
    "total_sku_final_price" to price?.totalFinalPrice?.plus(totalLogisticServiceFee)
)

/**
 * Matches getProductAddedProperties and adds with_installation, which carries cartId as given. A
 * null cartId still keeps the pair, as ("with_installation", null).
 */
fun ProductBestPriceModel.getProductQtyAdjustedProperties(
    cartId: String?,
    totalLogisticServiceFee: Double
) = listOfNotNull(
    "sku_final_price" to price?.finalPricePerUnit,
    "shop_discount" to price?.discount?.sellerDiscount?.totalDiscountAmount?.toInt(),
    "zalvator_product_discount" to price?.discount?.platformDiscount?.totalDiscountAmount,
    "discount" to price?.discount?.totalDiscountAmount?.toInt(),
    "shop_discount_applied" to ((price?.discount?.sellerDiscount?.totalDiscountAmount ?: 0.0) != 0.0),
    "zalvator_discount_applied" to bestOffers?.isHasCoupon(),
    "total_sku_final_price" to price?.totalFinalPrice?.plus(totalLogisticServiceFee),
    "with_installation" to cartId
)
