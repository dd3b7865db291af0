package loyalty2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity

/**
 * Handler with two behaviours: kind 0 is a lifecycle observer, and any other kind renders UGC
 * listing content.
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
                        vm.input.startPosition = startPosition
                    }
                    else -> {}
                }
            }
            else -> {
                // In this branch startPosition carries the composition flags, not a position.
                val composer = owner as Composer
                event as Int
                (target as UGCPostListingComposeActivity).ugcPostListingScreen(
                    composer,
                    updateChangedFlags(startPosition or 1)
                )
            }
        }
    }
}
