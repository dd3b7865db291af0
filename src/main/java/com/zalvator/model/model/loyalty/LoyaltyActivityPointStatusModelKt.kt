/*
 * Maps the remote activity point status response into its domain model. Nullable remote fields
 * become the non-null values the model requires, so callers need no null checks.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyActivityPointStatusProcess
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityPointStatusResponse
import com.zalvator.extension.toDefaultValue

fun LoyaltyActivityPointStatusResponse.mapToDomain(): LoyaltyActivityPointStatusModel = LoyaltyActivityPointStatusModel(
    completedPercentage = completedPercentage.toDefaultValue(),
    process = process?.mapToDomain() ?: LoyaltyActivityPointProcessModel()
)

fun LoyaltyActivityPointStatusProcess.mapToDomain() = LoyaltyActivityPointProcessModel(
    group1 = group1.toDefaultValue(),
    group2 = group2.toDefaultValue(),
    group3 = group3.toDefaultValue()
)
