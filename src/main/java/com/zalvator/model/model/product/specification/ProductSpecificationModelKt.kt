/*
 * Converts one specification response into a domain model, or null.
 */
@file:JvmName("ProductSpecificationModelKt")

package com.zalvator.model.model.product.specification

import com.zalvator.data.data.remote.product.specification.GetProductSpecificationResponse

/**
 * Returns null when title or value is null.
 */
fun GetProductSpecificationResponse.toDomainModel(): ProductSpecificationModel? = try {
    ProductSpecificationModel(
        title = this.title!!,
        value = this.value!!
    )
} catch (e: Exception) {
    // Any exception thrown while building the model, including the one from `!!`, is swallowed
    // here.
    null
}
