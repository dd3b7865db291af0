/*
 * Fetches the affiliate dashboard link and stores it on the profile view model together with the
 * given affiliate status.
 */
package app.profile.flows

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModelImpl
import com.zalvator.model.model.affiliate.AffiliateStatusModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AffiliateStatusLoader(
    private val viewModel: ProfileViewModelImpl,
    private val affiliateStatus: AffiliateStatusModel
) {
    suspend operator fun invoke() {
        // Errors are swallowed, so nothing is updated on failure. A null link is stored as an
        // empty string.
        viewModel.affiliateDashboardLinkUseCase.execute(Unit).catch { }
            .collect {
                viewModel.updateAffiliateMemberStatusWithDashboardLink(affiliateStatus, it.orEmpty())
            }
    }
}
