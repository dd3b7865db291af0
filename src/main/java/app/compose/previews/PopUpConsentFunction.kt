/*
 * Handles three small callbacks picked by caseIndex. Case 0 makes a navigation popUpTo inclusive,
 * so the named destination is popped along with those above it. Case 1 maps any checkout state to
 * CheckOutUiState.Empty. Other indices take a TermAndConsentDetailModel and return Unit.
 */
package app.compose.previews

import androidx.navigation.PopUpToBuilder
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel
import kotlin.Function1

// Single-argument callback whose behaviour is chosen by caseIndex.
class PopUpConsentFunction(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val popUpToBuilder = value as PopUpToBuilder
                popUpToBuilder.inclusive = true
                return Unit
            }
            1 -> {
                // The incoming state is discarded, but the cast still throws ClassCastException
                // for a value of any other type.
                val checkOutUiState = value as CheckOutUiState

                val companion = CheckoutViewModelImpl.Companion
                return CheckOutUiState.Empty
            }
            else -> {
                val termAndConsentDetailModel = value as TermAndConsentDetailModel
                val companion = ConsentDialog.Companion
                return Unit
            }
        }
    }
}
