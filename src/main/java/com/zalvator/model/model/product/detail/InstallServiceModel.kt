/*
 * Holds a product's installation-service offer, a price range plus optional items, filled from the
 * remote response by the mapToDomain extensions. The model picks the default item and formats the
 * range as a baht label. Extensions on a nullable item build cart requests or a seller quotation
 * only when its id is non-empty, and turn an item into a ProductModel.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.cart.add.mapToQuotation
import com.zalvator.data.data.remote.checkout.SellerQuotation
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.service.installer.ServicePriceItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallServiceModel(
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val items: List<InstallationItemModel>? = null,
) : Parcelable {

    /**
     * Returns the first item flagged as default, or null when items is null, empty or has none
     * flagged.
     */
    fun getDefaultInstallationSelected(): InstallationItemModel? {
        return items?.firstOrNull {
            it.isDefaultSelected
        }
    }

    fun getRangePrice(): String {
        // Equal bounds give one price: min and max of 500 give "+฿" and 500 formatted, while 200
        // and 800 give "+฿200 - ฿800" in that format.
        if (minAmount.toDefaultValue() == maxAmount.toDefaultValue()) {
            return "+฿${minAmount?.toCurrencyFormat()}"
        }
        return "+฿${minAmount?.toCurrencyFormat()} - ฿${maxAmount?.toCurrencyFormat()}"
    }
}

fun GetProductResponse.InstallationItem.mapToDomain(): InstallationItemModel =
    InstallationItemModel(
        id,
        iconUrl,
        partnerName,
        remark,
        serviceTitle,
        imageUrl,
        price,
        originalPrice,
        unit,
        condition?.mapToDomain(),
        packageId,
        isDefaultSelected = isDefaultSelected.toDefaultValue()
    )

fun GetProductResponse.InstallService.mapToDomain(): InstallServiceModel =
    InstallServiceModel(
        minAmount, maxAmount, items?.map {
            it.mapToDomain()
        }
    )

fun InstallationItemModel?.mapToQuotation(
    quantity: Long?,
    sellerId: String?
): SellerQuotation? {
    // Goes through the V2 request, so the result is null whenever that request is null.
    return this.mapToRequestV2(quantity)?.mapToQuotation(sellerId)
}

fun InstallationItemModel?.mapToRequest(
    quantity: Long?,
    sampleItem: Boolean
): AddCartRequest? {
    // A request is built only when the item exists and its id is non-empty; that id becomes the
    // product id.
    if (this?.id?.isNotEmpty().toDefaultValue()) {
        return AddCartRequest(
            productId = this?.id.toDefaultValue(),
            quantity = quantity,
            sampleItem = sampleItem
        )
    }
    return null
}

fun InstallationItemModel?.mapToRequestV2(
    quantity: Long?
): AddCartV2Request? {
    // Same id check as mapToRequest, with the id sent as the SKU number.
    if (this?.id?.isNotEmpty().toDefaultValue()) {
        return AddCartV2Request(
            skuNumber = this?.id.toDefaultValue(),
            quantity = quantity
        )
    }
    return null
}

fun InstallationItemModel.mapToProduct(servicePriceModel: ServicePriceItemModel? = null): ProductModel {
    return ProductModel(
        objectId = id,
        title = serviceTitle,
        gallery = listOf(
            GalleryModel(
                url = imageUrl
            )
        ),
        price = servicePriceModel?.price ?: price,
        priceOriginal = servicePriceModel?.priceOriginal ?: originalPrice,
        unit = servicePriceModel?.unitTypeDisplay ?: unit
    )
}
