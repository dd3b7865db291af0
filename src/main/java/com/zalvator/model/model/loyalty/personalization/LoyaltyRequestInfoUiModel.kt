/*
 * Pairs an integer progress value with a loyalty registration config model.
 */
package com.zalvator.model.model.loyalty.personalization

import com.zalvator.model.model.loyalty.LoyaltyRegisterConfigModel

data class LoyaltyRequestInfoUiModel(
    val progress: Int,
    val model: LoyaltyRegisterConfigModel
)
