/*
 * Converts the remote comparison response into ProductComparisonInfoModel by copying each field
 * one-to-one, with no reformatting or validation. Lists and the info map are rebuilt element by
 * element, so the result holds its own Header, Sku and Info instances rather than the response
 * types. The JvmName annotation fixes the JVM class name that Java callers use to reach this
 * extension.
 */
@file:JvmName("ProductComparisonInfoModelKt")

package com.zalvator.model.model.product.comparison

import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoResponse

/**
 * A null headers, products or info stays null rather than becoming empty, while an empty list maps
 * to an empty list.
 */
fun GetProductComparisonInfoResponse.mapToDomain(): ProductComparisonInfoModel {
    return ProductComparisonInfoModel(
        title = title,
        description = description,
        headers = headers?.map { header ->
            ProductComparisonInfoModel.Header(
                key = header.key,
                meta = header.meta,
                mobileMetaUrl = header.mobileMetaUrl,
                title = header.title,
                widthTitle = header.widthTitle,
                lengthTitle = header.lengthTitle,
                heightTitle = header.heightTitle,
            )
        },
        products = products?.map { sku ->
            ProductComparisonInfoModel.Sku(
                skuNumber = sku.skuNumber,
                name = sku.name,
                image = sku.image,
                inStock = sku.inStock,
                originalPrice = sku.originalPrice,
                finalPrice = sku.finalPrice,
                finalPriceDisplayError = sku.finalPriceDisplayError,
                discountPercentage = sku.discountPercentage,
                info = sku.info?.mapValues {
                    // mapValues keeps every key and its iteration order and replaces only the
                    // value, so a map with two keys yields two Info entries under the same keys.
                    ProductComparisonInfoModel.Sku.Info(
                        isPresent = it.value.isPresent,
                        value = it.value.value,
                        width = it.value.width,
                        height = it.value.height,
                        length = it.value.length,
                    )
                },
            )
        },
    )
}
