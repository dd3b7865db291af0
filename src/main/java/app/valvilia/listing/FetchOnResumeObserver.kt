/*
 * Lifecycle callback that asks the sellers' pick view model to fetch its list each time the owner
 * resumes; every other lifecycle event is ignored.
 */
package app.valvilia.listing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel

class FetchOnResumeObserver(
    private val viewModel: SellersPickProductListingViewModel,
) : (
    @ParameterName("source") LifecycleOwner,
    @ParameterName("event") Lifecycle.Event,
) -> Unit {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // This runs on every resume, so coming back to the screen fetches the list again.
                viewModel.input.fetchSellersPick()
            }

            else -> { // NOP
            }
        }
    }
}
