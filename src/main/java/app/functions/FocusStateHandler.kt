package app.functions

import androidx.compose.ui.focus.FocusState

/**
 * Accepts any FocusState and does nothing with it.
 */
class FocusStateHandler : (FocusState) -> Unit {
    override operator fun invoke(input: FocusState) {
        // Focus changes are ignored.
    }
}
