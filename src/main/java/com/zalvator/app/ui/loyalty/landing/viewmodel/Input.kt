/*
 * Declares the commands a loyalty landing screen sends to its view model: loading detail, fetching
 * tier link and point-description content, handling reward clicks and reporting analytics events.
 */
package com.zalvator.app.ui.loyalty.landing.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.model.model.loyalty.ModalModel

interface Input {
    val loyaltyPendingPointDescription: LiveData<ModalModel>
    fun fetchDetail(entryPoint: String? = null, trackAnalytics: Boolean = false)
    fun getLoyaltyTiersUrl()
    fun getLoyaltyPointDescriptionHtml()

    fun eventRewardClicked()
    fun eventTierNameClicked()
    fun clickReward(rewardItem: LoyaltyRewardItemModel)
    fun eventTierPageViewed()
}
