/*
 * Lifecycle callback whose id picks both the view model type and the event it reacts to. Id 0
 * refreshes seller idea data on ON_CREATE, and any other id loads payment cards on ON_RESUME.
 */
package app.seller.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModel
import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModel

import kotlin.Unit

class LifecycleEventHandler(
    val viewModel: ViewModel,
    val id: Int
): Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when(id) {
            // viewModel must match id, otherwise the cast throws ClassCastException once the
            // matching event arrives.
            0 -> if (event == Lifecycle.Event.ON_CREATE) (viewModel as SellerIdeaComposeViewModel).getInput().refreshData()
            else -> if (event == Lifecycle.Event.ON_RESUME) (viewModel as IPPCardSelectionViewModel).getCards()
        }
    }
}
