/*
 * Kind 0 tags the semantics node RelatedProductWithCategoryLazyRow; every other kind only checks
 * the argument's type.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction

class RelatedProductWithCategorySemanticsLambda(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(
        argument: Any?,
    ) {
        when (kind) {
            0 -> (argument as SemanticsPropertyReceiver).testTag =
                "RelatedProductWithCategoryLazyRow"
            // These branches only cast: a BlueprintDialogAction for kind 1, or a PaymentFailAction
            // otherwise, passes with no effect, while any other value throws.
            1 -> (argument as BlueprintDialogAction)
            else -> (argument as PaymentFailAction)
        }
    }
}
