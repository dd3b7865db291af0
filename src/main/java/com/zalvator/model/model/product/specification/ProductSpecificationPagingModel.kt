/*
 * Parcelable page of product specifications with a total count and image URL.
 */
package com.zalvator.model.model.product.specification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpecificationPagingModel(
    val count: Int? = null,
    val items: List<ProductSpecificationModel>? = null,
    val imageUrl: String? = null
) : Parcelable
