/*
 * Analytics events that the reward detail screen reports, one method per event.
 */
package com.zalvator.app.ui.loyalty.redeem.viewmodel

interface Input {
    fun eventRewardDetailViewed(rewardTitle: String?, entryPoint: String)
    fun eventBarcodeChangeClicked()
    fun eventCopyRewardClicked()
}
