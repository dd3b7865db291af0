/*
 * Chooses Compose semantics or pointer and placement lambdas by branch. Branch 2 and the default
 * branch set fixed test tags on a semantics receiver. Branches 0, 1 and 3 only cast their
 * argument, so they do nothing beyond throwing on a wrong type.
 */
package callbacks2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel

class TestTagSemanticsAction(val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {val model = arg as TermAndConsentDetailModel}
            1 -> {val change = arg as PointerInputChange; }
            2 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Tests can find the node by this exact tag, so renaming it changes what they
                // match.
                receiver.testTag = "LazyList"
            }
            3 -> {val scope = arg as Placeable.PlacementScope}
            else -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTag = "CampaignProductListingLazyVerticalGrid"
            }
        }
    }
}
