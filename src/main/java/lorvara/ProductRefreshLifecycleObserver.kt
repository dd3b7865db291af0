/*
 * Lifecycle event handler that asks the view model to refresh its data when the owner reaches
 * ON_CREATE.
 */
package lorvara

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel

// Compose callback adapter.
class ProductRefreshLifecycleObserver(
    private val viewModel: SellerProductComposeViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_CREATE triggers a refresh; ON_START, ON_RESUME and every later event are
            // ignored.
            Lifecycle.Event.ON_CREATE -> {
                viewModel.input.refreshData()
            }
            else -> Unit
        }
    }
}
