/*
 * Maps a remote ProductCommissionResponse into a ProductCommissionModel by copying its bonus and
 * commission fields by name.
 */
@file:JvmName("ProductCommissionModelKt")

package com.zalvator.model.model.product.commission

import com.zalvator.data.data.remote.product.commission.ProductCommissionResponse

/**
 * skuNumber, category2Id and isInfluencer are not passed, so mapped models keep null, null and
 * false. Null fields in the response pass through unchanged.
 */
fun ProductCommissionResponse.mapToDomain() = ProductCommissionModel(
    totalBonusPercent = totalBonusPercent,
    totalBonus = totalBonus,
    zalvatorCommissionPercent = zalvatorCommissionPercent,
    zalvatorCommission = zalvatorCommission,
    campaignCommissionPercent = campaignCommissionPercent,
    campaignCommission = campaignCommission,
    campaignCommissionsEndDate = campaignCommissionsEndDate,
    sellerCommissionPercent = sellerCommissionPercent,
    sellerCommission = sellerCommission,
    sellerCommissionsEndDate = sellerCommissionsEndDate
)
