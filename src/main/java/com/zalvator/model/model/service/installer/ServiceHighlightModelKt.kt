/*
 * Maps the service highlight response tree into the Parcelable domain models. The top-level mapper
 * maps each SKU, and each SKU mapper in turn maps its gallery entries and price discount with the
 * smaller mappers below. Scalar fields are copied unchanged; a null list or discount stays null
 * instead of becoming empty.
 */
@file:JvmName("ServiceHighlightModelKt")

package com.zalvator.model.model.service.installer

import com.zalvator.data.data.remote.service.installer.GalleryResponse
import com.zalvator.data.data.remote.service.installer.GetServiceHighlightResponse
import com.zalvator.data.data.remote.service.installer.PriceDiscountResponse
import com.zalvator.data.data.remote.service.installer.SKUSResponse

fun GetServiceHighlightResponse.mapToDomain(): ServiceHighlightModel {
    return ServiceHighlightModel(
        header = header,
        skus = skus?.run {
            // An empty skus list maps to an empty list.
            map {
                it.mapToDomain()
            }
        }
    )
}

fun SKUSResponse.mapToDomain(): SKUSModel {
    return SKUSModel(
        objectId = objectId,
        gallery = gallery?.run {
            map { it.mapToDomain() }
        },
        price = price,
        priceOriginal = priceOriginal,
        currencySymbol = currencySymbol,
        title = title,
        unit = unit,
        priceDiscount = priceDiscount?.mapToDomain()
    )
}

fun GalleryResponse.mapToDomain(): GalleryModel {
    return GalleryModel(
        type = type,
        url = url
    )
}

fun PriceDiscountResponse.mapToDomain(): PriceDiscountModel {
    return PriceDiscountModel(
        percent = percent
    )
}
