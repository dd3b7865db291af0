/*
 * Maps the remote price response tree into domain models, one level at a time. The response
 * becomes a ServicePriceModel, each package becomes a ServicePricePackageModel, and each
 * installation becomes a ServicePriceItemModel. A null list stays null rather than becoming empty.
 */
@file:JvmName("ServicePriceModelKt")

package com.zalvator.model.model.service.installer

import com.zalvator.data.data.remote.service.installer.GetServiceInstallerPriceItemResponse
import com.zalvator.data.data.remote.service.installer.GetServiceInstallerPricePackageResponse
import com.zalvator.data.data.remote.service.installer.GetServiceInstallerPriceResponse
import com.zalvator.extension.toDefaultValue

fun GetServiceInstallerPriceResponse.mapToDomain(): ServicePriceModel {
    return ServicePriceModel(
        count = count,
        items = items?.map { it.mapToDomain() }
    )
}

/**
 * The response's installations list feeds the model's installer field.
 */
fun GetServiceInstallerPricePackageResponse.mapToDomain(): ServicePricePackageModel {
    return ServicePricePackageModel(
        packageId = packageId,
        installer = installations?.map { it.mapToDomain() }
    )
}

/**
 * Price and priceOriginal stay nullable, but the other four fields go through toDefaultValue
 * because the model requires them to be non-null.
 */
fun GetServiceInstallerPriceItemResponse.mapToDomain(): ServicePriceItemModel {
    return ServicePriceItemModel(
        serviceId = serviceId,
        price = price,
        priceOriginal = priceOriginal,
        unitPrice = unitPrice.toDefaultValue(),
        unitPriceOriginal = unitPriceOriginal.toDefaultValue(),
        minimumAmount = minimumAmount.toDefaultValue(),
        unitTypeDisplay = unitTypeDisplay.toDefaultValue()
    )
}
