/*
 * Sets the test tag RecommendedShopsTitleSection on the semantics receiver it is given.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class RecommendedShopsTitleSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semantics: SemanticsPropertyReceiver,
    ) {
        semantics.testTag = "RecommendedShopsTitleSection"
    }
}
