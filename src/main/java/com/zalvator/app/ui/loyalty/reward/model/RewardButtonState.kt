package com.zalvator.app.ui.loyalty.reward.model

import androidx.annotation.StringRes
import com.zalvator.app.R

/**
 * The redeem button's kind; buttonText is its label, which for REDEEMABLE and INSUFFICIENT_POINT
 * takes the points as its argument.
 */
enum class RewardButtonState(@StringRes val buttonText: Int) {
    REDEEM(R.string.loyalty_reward_detail_button_redeem),
    REDEEMABLE(R.string.loyalty_reward_detail_button_redeemable),
    INSUFFICIENT_POINT(R.string.loyalty_reward_detail_button_insufficient_point),
    FULLY_REDEEMED(R.string.loyalty_reward_detail_button_fully_redeem)
}
