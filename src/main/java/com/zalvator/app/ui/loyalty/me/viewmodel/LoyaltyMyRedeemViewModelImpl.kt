/*
 * Loads the user's redeemed items and publishes them with a state. fetchMyRedeem collects the
 * use-case flow and posts the list to myRedeem. It then derives LOADED or EMPTY for myRedeemState,
 * or ERROR when the flow fails. Each outcome also sends a "My Reward Viewed" analytics event
 * tagged with that state's analyticsName.
 */
package com.zalvator.app.ui.loyalty.me.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvator.app.ui.loyalty.me.model.MyRedeemState
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.loyalty.GetMyRedeemItemsUseCase
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoyaltyMyRedeemViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getMyRedeemItemsUseCase: GetMyRedeemItemsUseCase,
) : LoyaltyMyRedeemViewModel(postTrackAnalyticsUseCase),
    LoyaltyMyRedeemViewModel.Input {
    private val myRedeemLiveData = MutableLiveData<List<RedeemDetailModel>>()
    override val myRedeem: LiveData<List<RedeemDetailModel>> = myRedeemLiveData

    private val myRedeemStateLiveData = MutableLiveData<MyRedeemState>()
    override val myRedeemState: LiveData<MyRedeemState> = myRedeemStateLiveData

    /**
     * The view model is its own Input, so input and the class share the same LiveData.
     */
    override val input: LoyaltyMyRedeemViewModel.Input = this

    override fun fetchMyRedeem() {
        // Each call starts a new collection in viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            getMyRedeemItemsUseCase.execute(Unit)
                .catch {
                    val state = MyRedeemState.ERROR
                    myRedeemStateLiveData.postValue(state)
                    eventMyRewardViewed(state.analyticsName)
                }.collect {
                    // null or [] gives EMPTY, and a list of one or more items gives LOADED. The
                    // list is still posted in both cases.
                    val state = if (it.isNullOrEmpty()) MyRedeemState.EMPTY else MyRedeemState.LOADED
                    myRedeemLiveData.postValue(it)
                    myRedeemStateLiveData.postValue(state)
                    eventMyRewardViewed(state.analyticsName)
                }
        }
    }

    private fun eventMyRewardViewed(type: String) {
        sendEvent(
            "My Reward Viewed",
            listOf("type" to type),
        )
    }
}
