/*
 * A modifier node that forwards focus changes to a replaceable callback, but only when the new
 * state differs from the last one recorded.
 */
package app.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusCallbackNode(
    onFocusEvent: (FocusState) -> Unit
) : Modifier.Node(), FocusEventModifierNode {

    var callback: (FocusState) -> Unit = onFocusEvent
    /**
     * Starts null, so the first focus event always reaches the callback.
     */
    var focusState: FocusState? = null

    override fun onFocusEvent(focusState: FocusState) {
        if (this.focusState != focusState) {
            this.focusState = focusState
            callback(focusState)
        }
    }
}
