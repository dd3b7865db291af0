/*
 * Applies one of several actions, chosen by kind, to the argument passed at call time rather than
 * one held in a field. Most branches configure a builder or receiver and return Unit. Kind 4
 * ignores the previous value and returns a new one, as a state-update function does.
 */
package app.ui.callbacks2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.PopUpToBuilder
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.interactor.CoroutineDispatcherProviderImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

class SwitchFunction1(
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(target: Any?): Any = when (kind) {
        0 -> {
            target as SemanticsPropertyReceiver
            // Lets UI tests find this node by the tag.
            target.testTag = "VariantServiceItem"
            Unit
        }

        1 -> {
            target as Module
            // Registers one shared instance, also bound to the interface, so requests for
            // CoroutineDispatcherProvider resolve to this implementation.
            target.singleOf(::CoroutineDispatcherProviderImpl) bind CoroutineDispatcherProvider::class
            Unit
        }

        2 -> {
            target as PointerInputChange
            Unit
        }

        3 -> {
            target as PopUpToBuilder
            // Inclusive also pops the destination named in popUpTo itself, not only the ones above
            // it.
            target.inclusive = true
            Unit
        }

        4 -> {
            // Whatever the current state, including null, the result is Loading.
            target as CheckOutUiState?
            CheckOutUiState.Loading
        }

        5 -> {
            target as PopUpToBuilder
            target.inclusive = true
            Unit
        }

        else -> {
            target as AffiliateRegistrationAction
            Unit
        }
    }
}
