/*
 * Wraps FocusInvalidationManager.invalidateNodes as a no-argument function and returns its result.
 */
package app.focus

import androidx.compose.ui.focus.FocusInvalidationManager

class InvalidateNodesFunction(private val receiver: FocusInvalidationManager) : () -> Unit {
    override fun invoke() = receiver.invalidateNodes()
}
