/*
 * Loads a loyalty reward's detail, derives the redeem button's state from availability and points,
 * runs the redeem request and sends analytics events along the way. setupRewardDetail stores the
 * id that redeem later reuses, and both flows toggle isLoading around their requests. When redeem
 * fails with one of the two known error codes, it logs an analytics error and fetches the detail
 * again so the button reflects the new balance. Any other failure logs the default error type, and
 * results reach the UI through the exposed LiveData.
 */
package com.zalvator.app.ui.loyalty.reward.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonState
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonStateModel
import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardDetailUseCase
import com.zalvator.domain.usecase.loyalty.PostRedeemLoyaltyRewardUseCase
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoyaltyRewardDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    internal val localizedResources: LocalizedResources,
    private val getLoyaltyRewardDetailUseCase: GetLoyaltyRewardDetailUseCase,
    private val postRedeemLoyaltyRewardUseCase: PostRedeemLoyaltyRewardUseCase
) : LoyaltyRewardDetailViewModel(postTrackAnalyticsUseCase), Input {
    /**
     * Set by setupRewardDetail; redeem does nothing beyond its analytics event while this is still
     * null.
     */
    internal var rewardId: String? = null

    override val rewardDetail = MutableLiveData<RewardDetailModel>()
    override val rewardDetailState = MutableLiveData<RewardState>()
    override val rewardButtonState = MutableLiveData<RewardButtonStateModel>()
    override val redeemResult = SingleLiveEvent<RedeemDetailModel>()
    override val redeemError = MutableLiveData<String>()
    /**
     * Posted true only when a redeem fails with HTTP status 406, and it is never reset to false
     * here.
     */
    override val redeemFullyError = MutableLiveData<Boolean>()

    /**
     * Returns the view model itself, since it implements Input directly.
     */
    override val input: Input
        get() = this

    override fun setupRewardDetail(id: String) {
        this.rewardId = id
        viewModelScope.launch {
            // Reads the field when the coroutine runs rather than the parameter, so a newer
            // setupRewardDetail call made before this starts would load the newer id.
            val currentId = rewardId ?: return@launch
            // Errors are swallowed by the empty catch, and onCompletion still clears loading
            // because it sits upstream of catch; null models are dropped before reaching the UI.
            getLoyaltyRewardDetailUseCase.execute(currentId)
                .onStart { isLoading.postValue(true) }
                .onCompletion { isLoading.postValue(false) }
                .catch { }
                .filterNotNull()
                .collect { model ->
                    rewardDetail.postValue(model)
                    // Button state is derived from the same model just posted, so detail and
                    // button stay consistent.
                    rewardButtonState.postValue(handleButtonState(model))
                }
        }
    }

    override fun redeem() {
        viewModelScope.launch {
            // The confirm event is sent before the id check, even when no reward id is set.
            eventConfirmRedeemClicked()
            rewardId?.let {
                // The redeem flow's onCompletion clears loading on normal completion or cancellation;
                // failures clear it in the catch branches.
                postRedeemLoyaltyRewardUseCase.execute(it)
                    .onStart { isLoading.postValue(true) }
                    .onCompletion { cause ->
                        if (cause == null || cause is CancellationException) isLoading.postValue(false)
                    }
                    .catch { throwable ->
                        // Known redeem errors reload the reward detail so the button state is refreshed
                        if (throwable is HttpErrorException && (throwable.errorCode == fullRedeemErrorPair.first || throwable.errorCode == insufficientRedeemErrorPair.first)) {
                            // Only the two known error codes reach here; each maps to its
                            // analytics type, for example e0006 becomes "full".
                            when (throwable.errorCode) {
                                fullRedeemErrorPair.first ->
                                    eventRewardRedeemError(fullRedeemErrorPair.second)
                                insufficientRedeemErrorPair.first ->
                                    eventRewardRedeemError(insufficientRedeemErrorPair.second)
                            }
                            // Reloading refreshes balance and button, and its onCompletion clears
                            // the loading flag that the redeem flow left set on failure.
                            getLoyaltyRewardDetailUseCase.execute(it)
                                .onCompletion { isLoading.postValue(false) }
                                .catch { }
                                .filterNotNull()
                                .collect { model ->
                                    rewardDetail.postValue(model)
                                    rewardButtonState.postValue(handleButtonState(model))
                                }
                        } else {
                            // Non-HTTP errors and unknown codes clear loading directly, since no
                            // reload runs to do it.
                            isLoading.postValue(false)
                            eventRewardRedeemError(ERROR_REDEEM_DEFAULT)
                        }
                        // Runs after any reload above has been collected, so the error message
                        // follows the refreshed detail; it applies to every HTTP failure, known
                        // code or not.
                        if (throwable is HttpErrorException) {
                            redeemError.postValue(throwable.errorMessage
                                ?: localizedResources.getString(R.string.common_default_error))
                            // code() is the HTTP status, separate from the server's errorCode
                            // string checked earlier.
                            if (throwable.code() == 406) {
                                redeemFullyError.postValue(true)
                            }
                        }
                    }
                    .filterNotNull()
                    .collect { model ->
                        isLoading.postValue(false)
                        redeemResult.postValue(model)
                    }
            }
        }
    }

    override fun eventRewardRedeemClicked() {
        sendEvent("Reward Redeem Clicked", emptyList())
    }

    private fun eventConfirmRedeemClicked() {
        sendEvent("Confirm Redeem Clicked", emptyList())
    }

    /**
     * Null title or point values are passed into the event parameters as they are.
     */
    internal fun eventRewardInformationViewed(state: RewardButtonState, rewardTitle: String?, rewardPoint: Int?) {
        sendEvent(
            "Reward Information Viewed",
            listOf("type" to state.analyticsName, "reward_title" to rewardTitle, "reward_point" to rewardPoint)
        )
    }

    private fun eventRewardRedeemError(type: String) {
        sendEvent("Reward Redeem Error", listOf("type" to type))
    }

    /**
     * Example: available, balance 500, redeem 300 gives an enabled REDEEM button; balance 200
     * gives INSUFFICIENT_POINT with requiredPoint formatted into the text.
     */
    internal fun handleButtonState(rewardDetail: RewardDetailModel): RewardButtonStateModel {
        // Lazy so the shared REDEEM model is only built on the branches that return it.
        val defaultButtonState: Lazy<RewardButtonStateModel> = lazy {
            val enableRedeem = rewardDetail.balancePoint.toDefaultValue() >= rewardDetail.redeemPoint.toDefaultValue()
            RewardButtonStateModel(RewardButtonState.REDEEM, localizedResources.getString(RewardButtonState.REDEEM.buttonText), enableRedeem)
        }

        val unAvailableButtonState: Lazy<RewardButtonStateModel> = lazy {
            RewardButtonStateModel(RewardButtonState.REDEEM, localizedResources.getString(RewardButtonState.REDEEM.buttonText), false)
        }

        return when (rewardDetail.isAvailable) {
            // Unknown availability still falls back to comparing balance with redeem points.
            null -> defaultButtonState.value
            false -> unAvailableButtonState.value
            true -> {
                if (rewardDetail.balancePoint != null && rewardDetail.redeemPoint != null) {
                    if (rewardDetail.balancePoint.toDefaultValue() >= rewardDetail.redeemPoint.toDefaultValue()) {
                        defaultButtonState.value
                    } else {
                        // The label shows requiredPoint from the model, not a difference computed
                        // here.
                        RewardButtonStateModel(RewardButtonState.INSUFFICIENT_POINT, String.format(localizedResources.getString(RewardButtonState.INSUFFICIENT_POINT.buttonText),
                            rewardDetail.requiredPoint.toDefaultValue().toCurrencyFormat()), false)
                    }
                } else {
                    // If either point value is missing, the default state compares them after
                    // toDefaultValue.
                    defaultButtonState.value
                }
            }
            else -> unAvailableButtonState.value
        }
    }

    companion object {
        const val ERROR_REDEEM_DEFAULT = "down"

        /**
         * First is the server error code matched in redeem, second the analytics type sent with
         * it.
         */
        val insufficientRedeemErrorPair = "e0007" to "insufficient"
        val fullRedeemErrorPair = "e0006" to "full"
    }
}
