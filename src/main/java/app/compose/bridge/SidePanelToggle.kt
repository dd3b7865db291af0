/*
 * Flips a side panel between open and closed and then runs the completion callback in either case.
 * Only opening reports a filter-panel-opened event, tagged with the given source.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.SidePanelState
import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModel

internal class SidePanelToggle(
    private val panelState: MutableState<SidePanelState>,
    private val viewModel: SortingBarViewModel,
    private val source: String,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any state other than Closed is treated as open, so it gets closed.
        if (panelState.value == SidePanelState.Closed) {
            panelState.value = SidePanelState.Open
            viewModel.input.eventFilterPanelOpened(source)
        } else {
            panelState.value = SidePanelState.Closed
        }
        onComplete()
    }
}
