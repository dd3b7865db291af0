/*
 * Selects one of three callbacks by kind: it accepts a pointer change, makes a navigation
 * pop-up-to inclusive, or tags the campaign listing screen's semantics node for tests.
 */
package app.ui.lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class ProductListingCampaignLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as androidx.compose.ui.input.pointer.PointerInputChange
                Unit
            }
            1 -> {
                val popUpToBuilder = arg as androidx.navigation.PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            else -> {
                val semantics = arg as SemanticsPropertyReceiver
                // Kinds 2 and above tag the node "ProductListingCampaignScreen".
                semantics.testTag = "ProductListingCampaignScreen"
            }
        }
    }
}
