/*
 * Routes one untyped argument by kind: 0 passes it as a File to a_2.a and returns that result, 1
 * only casts it to PaymentAddCreditCardAction, and any other value adds two composable items to a
 * LazyListScope.
 */
package app.ui.lambda2

import androidx.compose.foundation.lazy.LazyListScope
import com.braze.triggers.managers.a_2
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCreditCardAction
import com.zalvator.app.ui.profile.royalty.`ComposableSingletons$LoyaltyPersonalizationInfoSectionKt`
import java.io.File

class DispatchFunction(private val kind: Int) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return a_2.a(p1 as File)
            1 -> {
                // Only the cast runs; a different type throws ClassCastException before Unit is
                // returned.
                p1 as PaymentAddCreditCardAction
                return Unit
            }
            else -> {
                (p1 as LazyListScope).items(
                    2,
                    itemContent = `ComposableSingletons$LoyaltyPersonalizationInfoSectionKt`.`lambda$278762517`
                )
                return Unit
            }
        }
    }
}
