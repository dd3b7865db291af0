package app.ui.lambdas2

import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModelImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the reward detail for the current reward id, if there is one, posting the loading and error states.
 */
suspend fun LoyaltyRewardDetailViewModelImpl.loadRewardDetail() {
    // With no reward id nothing is loaded and no state is posted.
    rewardId?.let { id ->
        getRewardDetailUseCase.execute(id).onStart {
            // Loading is posted before the first emission, on every collection.
            rewardDetailState.postValue(RewardState.LOADING)
        }.catch {
            // catch only covers failures upstream of it, so an exception thrown inside the
            // collector is not turned into ERROR.
            rewardDetailState.postValue(RewardState.ERROR)
        }.collect(
            RewardDetailCollector(viewModel = this)
        )
    }
}
