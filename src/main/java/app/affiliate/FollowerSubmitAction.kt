/*
 * Handles picking a follower in a bottom sheet. It stores the choice, revalidates the form, then
 * hides the sheet and clears its visibility flag.
 */
package app.affiliate

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.affiliate.HideSheetEffect
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.model.model.affiliate.Follower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FollowerSubmitAction(
    val followerState: MutableState<Follower?>,
    val registrationViewModel: AffiliateRegistrationViewModel,
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val phoneState: MutableState<String>,
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
    val visibleState: MutableState<Boolean>,
) : (Follower?) -> Unit {
    override fun invoke(targetFollower: Follower?) {
        // Stored first so that the validation below reads the newly picked follower from
        // followerState.
        followerState.value = targetFollower
        // Revalidates all four fields with their current values, not only the follower.
        registrationViewModel.input.validatePerField(
            nameState.value,
            emailState.value,
            phoneState.value,
            followerState.value
        )
        coroutineScope.launch { HideSheetEffect(sheetState) }.invokeOnCompletion {
            // The completion handler runs whether the hide finishes or is cancelled, so the flag
            // is cleared only if the sheet really ended up hidden.
            if (!sheetState.isVisible) visibleState.value = false
        }
    }
}
