/*
 * Serves two composable callbacks selected by kind. Kind 0 routes a checkout click through the
 * event cutter and returns Unit. Any other kind registers a lifecycle observer from inside a
 * DisposableEffect.
 */
package app.cart.callbacks

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.model.model.cart.MyCartV2Model
import kotlin.Unit

class ComposableLifecycleHandler(
    val kind: Int,
    val payload: Any,
    val secondary: Any,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = value as MyCartV2Model
                // Here payload is the event cutter and secondary is the view model, the reverse of
                // the order used by CheckedAllHandler.
                val checkoutClick = CheckoutClickAction(secondary as MyCartV2ViewModel, state)
                (payload as MultipleEventsCutterManager).processEvent { checkoutClick.invoke() }
                Unit
            }

            else -> {
                val scope = value as DisposableEffectScope
                val onEvent = secondary as (LifecycleOwner, Lifecycle.Event) -> Unit
                val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
                val owner = payload as LifecycleOwner
                // From here on, lifecycle events go to the secondary callback. The branch returns
                // the DisposableEffectResult built by onDispose below.
                owner.lifecycle.addObserver(observer)
                // Detach the observer once the effect leaves the composition
                scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
    }
}
