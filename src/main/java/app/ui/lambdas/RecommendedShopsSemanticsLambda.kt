/*
 * Kind 0 sets the RecommendedShopsLazyRow test tag. Kind 1 and every other kind only cast the
 * argument: they throw on a mismatched type and otherwise do nothing.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction

class RecommendedShopsSemanticsLambda(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(
        argument: Any?,
    ) {
        when (kind) {
            0 -> (argument as SemanticsPropertyReceiver).testTag = "RecommendedShopsLazyRow"
            1 -> (argument as List<*>)
            else -> (argument as PaymentFailAction)
        }
    }
}
