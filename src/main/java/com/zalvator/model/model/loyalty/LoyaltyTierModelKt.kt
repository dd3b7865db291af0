/*
 * Maps a tier response into LoyaltyTierModel, calling the TagLevel and PointDetail mappers for
 * nested objects only when they are present; @file:JvmName fixes the Java class name for these
 * top-level functions.
 */
@file:JvmName("LoyaltyTierModelKt")

package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyTierResponse
import com.zalvator.data.data.remote.loyalty.PointDetailResponse
import com.zalvator.data.data.remote.loyalty.TagLevelResponse

/**
 * Color lists keep their null state but lose null entries: ["a", null] becomes ["a"], while a null
 * list stays null rather than becoming empty.
 */
fun LoyaltyTierResponse.mapToDomain(): LoyaltyTierModel {
    return LoyaltyTierModel(
        id = this.id,
        name = this.name,
        textColor = this.textColor,
        backgroundColor = this.backgroundColor,
        imageUrl = this.imageUrl,
        profileImageUrl = this.profileImageUrl,
        minimumOrderValue = this.minimumOrderValue,
        backgroundColorList = this.backgroundColorList?.filterNotNull(),
        tagLevel = this.tagLevel?.mapToDomain(),
        pointDetail = this.pointDetail?.mapToDomain(),
    )
}

fun TagLevelResponse.mapToDomain(): TagLevel {
    return TagLevel(
        color = this.color,
        name = this.name,
    )
}

/**
 * The color list gets the same null handling as in the tier mapper above.
 */
fun PointDetailResponse.mapToDomain(): PointDetail {
    return PointDetail(
        message = this.message,
        backgroundColorList = this.backgroundColorList?.filterNotNull(),
    )
}
