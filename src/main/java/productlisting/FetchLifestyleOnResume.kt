/*
 * Lifecycle callback that asks the view model to fetch the lifestyle data each time the owner
 * resumes and ignores every other event.
 */
package productlisting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleViewModel

class FetchLifestyleOnResume(
    private val viewModel: ProductListingLifestyleViewModel
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // This runs on every resume, including returns from other screens, so the data is
                // fetched again each time.
                viewModel.input.fetchLifestyleById()
            }
            else -> {}
        }
    }
}
