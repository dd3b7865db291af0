/*
 * Handles each reward detail the flow emits by posting, in order, the detail, the LOADED state,
 * the computed button state, and then logging the viewed event.
 */
package app.ui.lambdas2

import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModelImpl
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each loaded reward detail, its button state and the reward-information-viewed event.
 */
class RewardDetailCollector(
    private val viewModel: LoyaltyRewardDetailViewModelImpl
) : FlowCollector<RewardDetailModel> {
    override suspend fun emit(value: RewardDetailModel) {
        val model = value
        viewModel.rewardDetail.postValue(model)
        viewModel.rewardDetailState.postValue(RewardState.LOADED)
        // Computed once so the posted state and the event report the same value.
        val buttonState = viewModel.handleButtonState(model)
        viewModel.rewardButtonState.postValue(buttonState)
        // A null redeemPoint sends null instead of a point count.
        viewModel.eventRewardInformationViewed(buttonState.state, model.rewardTitle, model.redeemPoint?.toInt())
    }
}
