/*
 * Reports a view-item-list event for the popular products carousel. On each scroll it sends only
 * those products in the visible range whose ids are not yet keys in the fragment's
 * pendingImpressions map. That map is the only thing that stops a product from being reported
 * twice.
 */
package app.shop.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.shop.ShopFragment

/**
 * Popular Products carousel scroll callback.
 */
class PopularProductsScrollHandler(private val fragment: ShopFragment) : (RecyclerView.LayoutManager, Int, Int) -> Unit {
    override fun invoke(layoutManager: RecyclerView.LayoutManager, firstVisibleItem: Int, lastVisibleItem: Int) {
        // Keeps only products whose impression was not reported yet
        val filteredImpressionProducts = fragment.footerAdapter.value
            .getItems(firstVisibleItem, lastVisibleItem)
            ?.filter { product ->
                if (fragment.pendingImpressions[product.id] == null) {
                    // The mark is set inside the filter, so a later scroll skips this id, and so
                    // does a repeat of the same id in the same range.
                    fragment.pendingImpressions[product.id] = ""
                    return@filter true
                }
                false
            }
        // No event is sent when getItems returns null or when every visible product was already
        // marked.
        if (!filteredImpressionProducts.isNullOrEmpty()) {
            fragment.viewModel.input.eventViewItemList(
                eventType = "popularProducts",
                products = filteredImpressionProducts,
            )
        }
    }
}
