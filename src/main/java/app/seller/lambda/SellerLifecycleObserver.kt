/*
 * Lifecycle event callback that sets up the seller page's view model input once, on ON_CREATE,
 * using the analytics event given at construction.
 */
package app.seller.lambda

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel

class SellerLifecycleObserver(
    val viewModel: SellerComposeViewModel,
    val analyticsEvent: AnalyticsEventModel?,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_CREATE does anything; every other event returns Unit.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                viewModel.input.setPageEntryPoint()
                viewModel.input.setAnalyticsEventModel(analyticsEvent)
                // Initialize runs last, after the entry point and the analytics event have been
                // set on the input.
                viewModel.input.initialize()
            }

            else -> Unit
        }
    }
}
