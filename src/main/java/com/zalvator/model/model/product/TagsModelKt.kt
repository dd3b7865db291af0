/*
 * Builds TagsModel from TagsResponse, mapping each tag and defaulting absent lists, and derives
 * tracking values from it.
 */
@file:JvmName("TagsModelKt")

package com.zalvator.model.model.product

import com.zalvator.data.data.remote.product.detail.TagResponse
import com.zalvator.data.data.remote.product.detail.TagsResponse
import com.zalvator.extension.toDefaultValue

fun TagsResponse.mapToDomain(): TagsModel {
    return TagsModel(
        summary?.map { tagResponse: TagResponse ->
            tagResponse.mapToDomain()
        }.toDefaultValue(),
        seller?.map { tagResponse: TagResponse ->
            tagResponse.mapToDomain()
        }.toDefaultValue()
    )
}

/**
 * Keeps order: summary types product, other, product yield two trackingValues.
 */
val TagsModel.productTag: List<String>
    get() = summary.filter { model -> model.type == "product" }.map { it.trackingValue }

/**
 * First seller tag only; null if seller is empty.
 */
val TagsModel.sellerTag: String?
    get() = seller.firstOrNull()?.trackingValue

val TagsModel.sellerType: String?
    get() = seller.firstOrNull()?.trackingValue

/**
 * Null receiver becomes a TagsModel with empty lists.
 */
fun TagsModel?.toDefaultValue() = this ?: TagsModel()
