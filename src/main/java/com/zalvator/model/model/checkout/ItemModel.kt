/*
 * Holds one product line of an order as a parcelable model and turns it into other shapes. A
 * shipment item from the order response is mapped into it, and from there it becomes either a
 * display model for order screens or a SKUDetail. Building the display model reads the per-unit
 * promoted price and the made-to-order bullet resources from the same instance. Because of that,
 * the var fields (quantity, totals, promotions, lead time) must hold their final values before
 * mapToDisplayModel is called.
 */
package com.zalvator.model.model.checkout

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.R
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.order.OrderCompleted
import com.zalvator.model.model.order.OrderShopItemDisplayModel
import com.zalvator.model.model.order.OrderState
import com.zalvator.model.model.order.OrderToPay
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zalvator.data.data.remote.cart.coupon.SKUDetail
import com.zalvator.data.data.remote.order.OrderProductResponse

/**
 * Every field is nullable or defaulted, so a partly filled instance can still be built and
 * parcelled.
 */
@Parcelize
data class ItemModel(
    val productId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val condition: MyCartModel.Condition? = null,
    val price: Double? = null,
    val discount: Double? = null,
    var priceOriginal: Double? = null,
    val minQuantity: Int? = null,
    var quantity: Int? = null,
    val stock: Int? = null,
    val totalPrice: Double? = null,
    val totalDiscount: Double? = null,
    var totalPriceOriginal: Double? = null,
    val variants: String? = null,
    val installmentPromotions: List<MyCartModel.Promotion>? = emptyList(),
    val shippingPromotion: MyCartModel.Promotion? = null,
    val warranty: Warranty? = null,
    var productionLeadTime: Int? = null,
    var appliedPromotions: List<PromotionModel>? = null,
    val error: String? = null,
    var userReviewAvailable: Boolean = false,
) : Parcelable {
    private fun mapBulletLine1(state: OrderState?): Int? {
        // Both bullets share this exact condition, so they always appear together or not at all.
        // Example: an OrderToPay item that is custom-made with a lead time of 14 gets both
        // bullets; an OrderCompleted state gets neither.
        return if (state is OrderToPay && this.condition?.isCustomMade == true && productionLeadTime.toDefaultValue() > 0) {
            R.string.my_order_made_to_order_lead_time
        } else {
            // A null resource id means the display model shows no bullet for this line.
            null
        }
    }

    private fun mapBulletLine2(state: OrderState?): Int? {
        return if (state is OrderToPay && this.condition?.isCustomMade == true && productionLeadTime.toDefaultValue() > 0) {
            R.string.my_order_made_to_order_cannot_canceled
        } else {
            null
        }
    }

    /**
     * Merges the order-level ids, currency and state passed in by the caller with this item's own
     * fields into one display row.
     */
    fun mapToDisplayModel(
        orderId: String?,
        shipmentId: String?,
        groupId: String?,
        currencySymbol: String?,
        state: OrderState?,
    ): OrderShopItemDisplayModel {
        // priceOriginal is the per-unit promoted price, while price is the raw price field.
        return OrderShopItemDisplayModel(
            orderId = orderId,
            shipmentId = shipmentId,
            groupId = groupId,
            productId = productId,
            currencySymbol = currencySymbol ?: "฿",
            title = title,
            imageUrl = imageUrl,
            condition = condition,
            priceOriginal = priceWithPricePromotion(),
            discount = null,
            price = price,
            quantity = quantity,
            variants = variants,
            warranty = warranty,
            productionLeadTime = productionLeadTime,
            description = "",
            error = error,
            bulletLine1Res = mapBulletLine1(state),
            bulletLine2Res = mapBulletLine2(state),
            state = state,
            canReview = !userReviewAvailable,
        )
    }

    /**
     * Gives the per-unit price after only the price promotion. The first promotion typed
     * PRICE_PROMOTION is subtracted from the original total; any other promotion types are
     * ignored.
     */
    fun priceWithPricePromotion(): Double {
        val totalPriceWithPricePromotion = totalPriceOriginal.toDefaultValue() - appliedPromotions?.find {
            it.type == "PRICE_PROMOTION"
        }?.discount.toDefaultValue()
        // A null quantity divides by 1.0. Example: an original total of 300 with a 60 price
        // promotion and a quantity of 3 gives (300 - 60) / 3 = 80.
        return totalPriceWithPricePromotion.div(quantity?.toDouble() ?: 1.0)
    }

    fun showAddOnService(): Boolean? = this.condition?.isFreeInstallation
}

/**
 * Null customMade and userReviewAvailable become false. totalPriceOriginal takes the original
 * price and totalPrice the discounted total.
 */
fun OrderProductResponse.ShipmentItem.mapToDomain() = ItemModel(
    productId = productId,
    title = skuName,
    imageUrl = imageUrl,
    price = salePrice,
    quantity = quantity,
    variants = collectionName,
    totalDiscount = totalDiscount,
    totalPrice = totalPrice,
    totalPriceOriginal = totalPriceOriginal,
    appliedPromotions = appliedPromotions?.mapNotNull { it?.mapToDomain() },
    condition = MyCartModel.Condition(
        isCustomMade = (customMade ?: false)
    ),
    userReviewAvailable = userReviewAvailable ?: false
)

/**
 * Null price, quantity and productId are replaced by toDefaultValue results, and productId is
 * passed on as the SKU number.
 */
fun ItemModel.toSKUDetail() = SKUDetail(
    price = price.toDefaultValue(),
    quantity = quantity.toDefaultValue(),
    skuNumber = productId.toDefaultValue()
)
