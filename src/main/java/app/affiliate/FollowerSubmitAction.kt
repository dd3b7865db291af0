package app.affiliate

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.affiliate.HideSheetEffect
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.model.model.affiliate.Follower
import app.ui.callbacks7.ClickActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles picking a follower: stores it, revalidates the form fields and hides the sheet.
 */
class FollowerSubmitAction(
    val followerState: MutableState<Any?>,
    val registrationViewModel: AffiliateRegistrationViewModel,
    val nameState: MutableState<Any?>,
    val emailState: MutableState<Any?>,
    val phoneState: MutableState<Any?>,
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
    val visibleState: MutableState<Any?>,
) : (Follower) -> Unit {
    override fun invoke(targetFollower: Follower) {
        // Stored first so the validation below reads the newly picked follower.
        followerState.value = targetFollower
        // The casts throw if any state holds null or another type, so all three text states must
        // already hold strings.
        registrationViewModel.input.validatePerField(
            nameState.value as String,
            emailState.value as String,
            phoneState.value as String,
            followerState.value as Follower
        )
        // Visibility is updated only after the hide animation's coroutine completes.
        coroutineScope.launch(block = HideSheetEffect(sheetState)).invokeOnCompletion(
            ClickActionHandler(2, sheetState, visibleState)
        )
    }
}
