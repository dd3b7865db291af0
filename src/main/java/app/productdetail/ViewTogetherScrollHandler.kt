/*
 * Logs list-view analytics for the "You May Also Like" carousel as it scrolls. From the visible
 * range it picks products not recorded before, marks each in the fragment's extraParams map, and
 * sends them in one event. Nothing is sent when every visible product was already recorded.
 */
package app.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.mapToProduct

class ViewTogetherScrollHandler(
    val fragment: ProductDetailFragment,
) : (RecyclerView.LayoutManager, Int, Int) -> Unit {
    override fun invoke(
        lm: RecyclerView.LayoutManager,
        firstVisible: Int,
        lastVisible: Int,
    ) {
        val items = fragment.viewTogetherAdapter.value
            .getItems(firstVisible, lastVisible)

        items.mapIndexedNotNull { index, product ->
            if (fragment.extraParams[product.id.toDefaultValue()] == null) {
                fragment.extraParams[product.id.toDefaultValue()] = ""
                // The index is offset by firstVisible to give the adapter position; for example,
                // the third visible item with firstVisible 4 gets index 6.
                product.mapToProduct().copy(index = index + firstVisible)
            } else {
                null
            }
        }
            .takeIf { it.isNotEmpty() }
            ?.let { products ->
                fragment.productDetailViewModel.input.eventViewItemList(
                    "You May Also Like",
                    products,
                )
            }
    }
}
