package com.zalvator.app.ui.loyalty.reward.model

import androidx.annotation.StringRes
import com.zalvator.app.R

/**
 * The redeem button's kind; buttonText is its label, which for REDEEMABLE and INSUFFICIENT_POINT
 * takes the points as its argument, and analyticsName is the type sent with the viewed event.
 */
enum class RewardButtonState(@StringRes val buttonText: Int, val analyticsName: String) {
    REDEEM(R.string.loyalty_reward_detail_button_redeem, "redeem"),
    REDEEMABLE(R.string.loyalty_reward_detail_button_redeemable, "redeemable"),
    INSUFFICIENT_POINT(R.string.loyalty_reward_detail_button_insufficient_point, "insufficient"),
    FULLY_REDEEMED(R.string.loyalty_reward_detail_button_fully_redeem, "full")
}
