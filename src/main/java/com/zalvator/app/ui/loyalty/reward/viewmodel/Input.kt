/*
 * Commands the reward detail view model accepts; only setupRewardDetail takes an id.
 */
package com.zalvator.app.ui.loyalty.reward.viewmodel

interface Input {
    fun eventRewardRedeemClicked()

    fun setupRewardDetail(id: String)

    fun redeem()
}
