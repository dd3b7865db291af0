/*
 * Maps remote beacon and listing-ads responses to domain models.
 */
@file:JvmName("GetProductListingAdsKt")

package com.zalvator.model.model.product.listing

import com.zalvator.data.data.remote.product.listing.product.BeaconResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingAdsResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.mapToDomain

fun BeaconResponse.mapToDomain() =
    BeaconModel(
        type = type,
        url = url
    )

/**
 * Absent items give null from the safe call, so toDefaultValue must yield the non-null list the
 * model requires.
 */
fun GetProductListingAdsResponse.mapToDomain(): GetProductListingAds {
    return GetProductListingAds(
        items?.map { it.mapToDomain() }.toDefaultValue()
    )
}
