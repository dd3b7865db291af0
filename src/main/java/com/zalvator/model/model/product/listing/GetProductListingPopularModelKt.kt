/*
 * Maps the popular listing response to its domain model field by field.
 */
@file:JvmName("GetProductListingPopularModelKt")

package com.zalvator.model.model.product.listing

import com.zalvator.data.data.remote.product.listing.product.GetProductListingPopularResponse
import com.zalvator.model.model.product.mapToDomain
import com.zalvator.model.model.product.analytics.mapToDomain

/**
 * Nulls pass through, so missing items or analytics stay null rather than empty.
 */
fun GetProductListingPopularResponse.mapToDomain() = GetProductListingPopularModel(
    items = items?.map { it.mapToDomain() },
    count = count,
    analytics = analytics?.mapToDomain()
)
