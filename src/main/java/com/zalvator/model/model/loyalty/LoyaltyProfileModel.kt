/*
 * Turns a remote loyalty profile response into a domain profile, copying plain values directly and
 * passing the nested tier and expiring-point objects to their own mapToDomain extensions.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyProfileResponse

data class LoyaltyProfileModel(
    val id: String? = null,
    val pointBalance: Double? = null,
    val isReachCurrentTier: Boolean = true,
    val currentTierDetail: LoyaltyTierModel? = null,
    val nextTierDetail: LoyaltyTierModel? = null,
    val displayName: String? = null,
    val pendingPoint: Double? = null,
    val pointsToBeExpired: LoyaltyExpiringPointModel? = null,
    val currentYearOrderValue: Double? = null,
    val pointToBath: String? = null

)

fun LoyaltyProfileResponse.mapToDomain() = LoyaltyProfileModel(
    id = this.id,
    displayName = this.displayName,
    pointBalance = this.pointBalance,
    isReachCurrentTier = this.isReachCurrentTier,
    currentTierDetail = this.currentTierDetail?.mapToDomain(),
    nextTierDetail = this.nextTierDetail?.mapToDomain(),
    pendingPoint = this.pendingPoint,
    pointsToBeExpired = this.pointsToBeExpired?.mapToDomain(),
    currentYearOrderValue = this.currentYearOrderValue ,
    pointToBath  = this.pointToBath,
)
