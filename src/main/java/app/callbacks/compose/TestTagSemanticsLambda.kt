package app.callbacks.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

// Kind 0 does nothing; any other kind tags the empty-state description for tests.
class TestTagSemanticsLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds other than 0 expect a SemanticsPropertyReceiver; any other value fails the cast.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        else -> {
            (value as SemanticsPropertyReceiver).testTag = "EmptyStateViewDescription"
            Unit
        }
    }
}
