/*
 * Collects a countdown flow and hides the affiliate share-link guideline once the countdown ends.
 */
package app.profile.flows

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModelImpl
import com.zalvator.app.util.extensions.countdownTimerFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CountdownCollectorJob(
    private val viewModel: ProfileViewModelImpl
) {
    suspend operator fun invoke() {
        // Upstream errors are dropped. Only an emitted 0 acts: it posts false to the guideline
        // flag and cancels the timer job, and every other value is ignored.
        countdownTimerFlow(5000L, 1000L, viewModel.internalCoroutineContext)
            .catch { }
            .collect {
                if (it == 0L) {
                    viewModel.showAffiliateShareLinkGuideline.postValue(false)
                    viewModel.cancelCountDownTimerJob()
                }
            }
    }
}
