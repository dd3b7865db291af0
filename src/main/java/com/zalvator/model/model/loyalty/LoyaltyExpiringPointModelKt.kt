/*
 * Copies point and expiry date straight from the response, leaving any nulls as they are.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyExpiringPointResponse

fun LoyaltyExpiringPointResponse.mapToDomain(): LoyaltyExpiringPointModel = LoyaltyExpiringPointModel(
    point = point,
    expiryDate = expiryDate
)
