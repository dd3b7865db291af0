/*
 * Bundles a reward button's state, label and enabled flag; equality compares all three.
 */
package com.zalvator.app.ui.loyalty.reward.model

data class RewardButtonStateModel(
    val state: RewardButtonState,
    val buttonText: String,
    val isEnable: Boolean
)
