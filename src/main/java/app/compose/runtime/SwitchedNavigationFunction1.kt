/*
 * Packs five one-argument callbacks used around checkout navigation, with branch choosing which
 * one runs. Most branches cast the input and return Unit. Branch 3 ignores its input and returns
 * CheckOutUiState.Error.
 */
package app.compose.runtime

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import callbacks.PopUpToCallback
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel

/** Holds several small callbacks; [branch] selects the one that runs. */
class SwitchedNavigationFunction1(val branch: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                // Branches 0 and 1 only check the input's type and return Unit.
                input as AfterSalesServiceModel
                Unit
            }
            1 -> {
                input as List<*>
                Unit
            }
            2 -> {
                val builder = input as NavOptionsBuilder
                // Pops the back stack to the route named "checkout". The PopUpToBuilder options
                // for this pop are set by the PopUpToCallback.
                builder.popUpTo("checkout", PopUpToCallback(3))
                Unit
            }
            3 -> CheckOutUiState.Error
            else -> {
                val builder = input as PopUpToBuilder
                // Setting inclusive to true also removes the popUpTo destination itself, not just
                // the entries above it.
                builder.inclusive = true
                Unit
            }
        }
    }
}
