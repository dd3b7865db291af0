package app.payment.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

// kind 0: (Boolean) -> Unit that does nothing
// other kinds: (SemanticsPropertyReceiver) -> Unit setting the list item's test tag
class TestTagLambda(val kind: Int) : Function1<Any?, Any?> {
    public operator override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The cast only checks the argument type; nothing else happens for kind 0.
            0 -> p1 as Boolean
            else -> {
                (p1 as SemanticsPropertyReceiver).testTag = "ProductListingItem"
            }
        }
        return Unit
    }
}
