/*
 * Fills a lazy list with one item per filter in the current value of itemsState. That list, the
 * cache, the selection state and the view model go to FilterSidePanelItems3 for content type and
 * to FilterSidePanelItems4 for item content.
 */
package app.compose.bridge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvator.app.compose.filter.FilterSidePanelItems1
import com.zalvator.app.compose.filter.FilterSidePanelItems3
import com.zalvator.app.compose.filter.FilterSidePanelItems4
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

class FilterListContent(
    private val itemsState: State<List<ProductSearchFilterModel>>,
    private val cache: HashMap<String,String?>,
    private val selectedState: MutableState<ProductSearchFilterModel?>,
    private val viewModel: FilterSidePanelViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {

        // One read gives the count and both factories the same snapshot; an empty list adds no
        // items.
        val items = itemsState.value
        it.items(
            count = items.size,
            contentType = FilterSidePanelItems3(
                FilterSidePanelItems1,
                items
            ),
            itemContent = FilterSidePanelItems4(items, cache, selectedState, viewModel)
        )
    }
}
