package app.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ViewTogetherAdapter
import com.zalvator.model.model.product.mapToProduct

class ViewTogetherScrollHandler(
    val fragment: ProductDetailFragment,
) : (RecyclerView.LayoutManager, Int, Int) -> Unit {
    override fun invoke(
        lm: RecyclerView.LayoutManager,
        firstVisible: Int,
        lastVisible: Int,
    ) {
        // The forced cast assumes the adapter currently held is a ViewTogetherAdapter.
        val items = (fragment.reviewHeaderAdapter.value as ViewTogetherAdapter)
            .getItems(firstVisible, lastVisible)

        items.mapIndexedNotNull { index, product ->
            if (fragment.extraParams[product.id] == null) {
                fragment.extraParams[product.id] = ""
                // The index is relative to the visible slice, so adding the first visible position
                // gives the absolute position, for example 2 plus 5 gives 7.
                product.mapToProduct().copy(displayPosition = index + firstVisible)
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
