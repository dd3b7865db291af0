/*
 * Adds exactly one row to a lazy list, and that row renders the agent registration form. The four
 * untyped state holders, the view model and the profile are passed through unchanged, so anything
 * the form writes ends up in state that the caller owns.
 */
package app.affiliate

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.affiliate.AgentRegistrationFormItem
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.model.model.profile.ProfileModel

class AffiliateAgentListBlock(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val fourthState: MutableState<Any?>,
    val agentViewModel: AffiliateAgentRegistrationViewModel,
    val profile: ProfileModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AgentRegistrationFormItem(firstState, secondState, thirdState, fourthState, agentViewModel, profile)
        }
    }
}
