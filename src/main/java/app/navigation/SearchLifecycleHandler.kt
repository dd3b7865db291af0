/*
 * Reacts to lifecycle events by starting a search fetch when the owner reaches ON_CREATE; every
 * other event is ignored.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.product.search.ProductListingSearchViewModel
import com.zalvator.model.model.search.SearchTermArg

class SearchLifecycleHandler(
    val viewModel: ProductListingSearchViewModel,
    val searchArg: SearchTermArg?
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // A null searchArg passes a null term through to fetchSearch.
            viewModel.input.fetchSearch(searchArg?.searchTerm)
        }
    }
}
