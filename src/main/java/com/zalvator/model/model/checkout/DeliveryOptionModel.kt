/*
 * Holds one checkout delivery option as a parcelable value. Its getters format the costs for
 * display, decide from the option type whether a delivery date can be booked, and flag a discount
 * by comparing the base and final shipping costs.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryOptionModel(
    val carrierId: Int? = null,
    val carrierName: String? = null,
    val minExpectedDeliveryTime: String? = null,
    val maxExpectedDeliveryTime: String? = null,
    val estimatedDeliveryTime: String? = null,
    val title: String? = null,
    val accessories: List<AccessoriesModel>? = null,
    val description: DescriptionModel? = null,
    val finalShippingCost: Double? = null,
    val shippingCost: Double? = null,
    val platformShippingDiscount: Double? = null,
    val platformFlatoffDiscount: Double? = null,
    val optionType: String? = null,
    val optionTypeLabel: String? = null,
    val warehouseAddress: String? = null,
    val carrierType: String? = null,
    val currency: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    val finalShippingCostDisplayFormatted
        get() = finalShippingCost?.toCurrencyFormat().toDefaultValue()

    val shippingCostDisplayFormatted
        get() = shippingCost?.toCurrencyFormat().toDefaultValue()

    val isCanBookingDeliveryDate
        get() = optionType == ShipmentOptionTypes.PREMIUM_DELIVERY.value || optionType == ShipmentOptionTypes.PREMIUM_ASSEMBLY_DELIVERY.value

    val isShipmentDiscount
        get() = shippingCost.toDefaultValue() > finalShippingCost.toDefaultValue()

}
