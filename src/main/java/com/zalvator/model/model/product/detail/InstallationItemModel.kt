/*
 * Carries one installation service offer for a product detail, parcelable so it can pass between
 * Android components. Its two formatters build the price text shown to the user. servicePriceModel
 * is mutable, so a chosen service price can be attached after construction, and from then on it
 * changes what totalPriceFormat shows.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.service.installer.ServicePriceItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallationItemModel(
    val id: String? = null,
    val iconUrl: String? = null,
    val partnerName: String? = null,
    val remark: String? = null,
    val serviceTitle: String? = null,
    val imageUrl: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val unit: String? = null,
    val condition: ConditionModel? = null,
    val packageId: String? = null,
    var servicePriceModel: ServicePriceItemModel? = null,

    var isDefaultSelected: Boolean = false
) : Parcelable {
    /**
     * Uses only the item's own price, ignoring any attached servicePriceModel.
     */
    fun priceFormat(): String {
        return "+฿${price?.toCurrencyFormat()}"
    }

    // Prefers the selected service price, falling back to the item's own price
    fun totalPriceFormat(): String {
        return "+฿${(servicePriceModel?.price ?: price)?.toCurrencyFormat()}"
    }

}
