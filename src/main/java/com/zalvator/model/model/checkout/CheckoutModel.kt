package com.zalvator.model.model.checkout

import android.os.Parcelable
import com.zalvator.data.data.remote.cart.coupon.SKUDetail
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import kotlinx.parcelize.Parcelize

/**
 * The priced checkout: item and shipping totals with their discounts, the shipments and the items
 * that cannot be shipped. Every amount defaults to null, so a missing total stays apart from zero.
 */
@Parcelize
data class CheckoutModel(
    val basePrice: Double? = null,
    val shopDiscount: Double? = null,
    val couponDiscount: Double? = null,
    val totalPrice: Double? = null,
    val discountedSubtotal: Double? = null,
    val baseShippingPrice: Double? = null,
    val shippingDiscount: Double? = null,
    val shopShippingDiscount: Double? = null,
    val totalShippingDiscount: Double? = null,
    val currencySymbol: String? = null,
    val appliedCoupon: String? = null,
    val isInstallmentPaymentEnabled: Boolean? = null,
    val shipments: List<ShipmentModel>? = null,
    val notShippable: List<ItemModel>? = null,
    val orderSignature: String? = null,
    val deliveryInfo: AddressModel? = null,
    val orderMeta: OrderMetaModel? = null,
    val totalZalvaTorPointDiscount: Double? = null,
    val totalZalvaTorPointUsage: Double? = null,
    val grandTotalPrice: Double? = null,
) : Parcelable {
    /**
     * Item count over all shipments.
     */
    val allItemsCount: Int get() = shipments?.sumOf { it.itemCount }.toDefaultValue()

    val shippingDiscountDisplay: Double get() = shippingDiscount.toDefaultValue()

    /**
     * The in-stock items of every shipment, as the best-coupon request takes them; null without
     * shipments.
     */
    val SKUDetail: List<SKUDetail>? get() = shipments?.flatMap { it.inStockItems.map(ItemModel::toSKUDetail) }
}
