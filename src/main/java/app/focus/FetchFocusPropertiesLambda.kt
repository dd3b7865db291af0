/*
 * Wraps a focus target node's fetchFocusProperties call as a no-argument function.
 */
package app.focus

import androidx.compose.ui.focus.FocusTargetNode

class FetchFocusPropertiesLambda(private val node: FocusTargetNode) : () -> Unit {
    override fun invoke() {
        node.fetchFocusProperties()
    }
}
