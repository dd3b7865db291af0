package loyalty2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel

/**
 * Kind 0 is a lifecycle observer. The other kind (UGC listing content restart) is built nowhere
 * and called a compiler-lowered composable, so it was dropped.
 */
class LoyaltyLifecycleOrContentHandler(
    private val target: Any?,
    private val startPosition: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(owner: Any?, event: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if owner is not a LifecycleOwner.
                owner as LifecycleOwner
                when (event as Lifecycle.Event) {
                    // Only ON_CREATE resets the input and then sets startPosition; other events do
                    // nothing.
                    Lifecycle.Event.ON_CREATE -> {
                        val vm = target as LoyaltyRequestInfoViewModel
                        vm.input.initialization()
                        // This must come after initialization, or the reset could overwrite it.
                        vm.input.setStartPosition(startPosition)
                    }
                    else -> {}
                }
            }
        }
    }
}
