/*
 * Hire-a-Pro handler on the Instructions screen. It reports the click with the loaded data to the
 * view model, then opens the button's submit URL in an in-app web view when one is present.
 */
package app.compose.runtime

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsUiState
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModel
import com.zalvator.routable.AppRoutable

internal class InstructionsHireAProAction(
    private val activity: ComponentActivity,
    private val uiState: InstructionsUiState,
    private val viewModel: InstructionsViewModel,
    private val router: AppRoutable,
) : () -> Unit {
    override fun invoke() {
        // uiState must be Success. Any other state throws ClassCastException before the event is
        // reported.
        viewModel.input.eventHireAProClicked((uiState as InstructionsUiState.Success).data)
        uiState.data.hireAPro?.button?.submitUrl?.let { url ->
            router.toInAppWebView(activity, url)
        }
    }
}
