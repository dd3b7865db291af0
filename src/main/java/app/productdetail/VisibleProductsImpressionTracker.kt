/*
 * Sends impression analytics for the range of items the grid currently shows. A first pass
 * collects viewed items whose view type is in the given list and sends one impression event for
 * them. A second pass checks whether any on-screen item is a unified products row; if so, and
 * while the fragment's isReady flag is set, it sends the carousel and experiment viewed events.
 * All lookups go through the fragment's concat adapter and helper methods.
 */
package app.productdetail

import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.UnifiedProductsAdapter
import com.zalvator.app.ui.product.detail.viewmodel.UnifiedProductsUiState
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue

class VisibleProductsImpressionTracker(
    private val layoutManager: GridLayoutManager,
    private val fragment: ProductDetailFragment,
    private val viewTypes: List<Int>,
) {
    fun track() {
        with(fragment) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val visibleItemList = mutableListOf<Pair<Int, String>>()

            // The range includes both ends, so first 3 and last 6 checks positions 3, 4, 5 and 6.
            // An item counts only when its view type is listed and isImageOnScreen returns true.
            for (position in firstVisible..lastVisible) {
                val isOnScreen = isImageOnScreen(position, layoutManager)
                val viewType = concatAdapter.value.getItemViewType(position)

                val viewedItem = if (viewType in viewTypes && isOnScreen) {
                    // The concat position is mapped to a listing position, and getOrNull returns
                    // null instead of throwing when that index is past the end of the items.
                    val listingPosition = getListingPosition(position)
                    val listingItem = viewTogetherAdapter.value.items.getOrNull(listingPosition)
                    getViewedItem(listingPosition, listingItem)
                } else {
                    null
                }

                if (viewedItem != null) {
                    visibleItemList.add(viewedItem)
                }
            }

            // Sends one batched event per call, and none when no item qualified.
            if (visibleItemList.isNotEmpty()) {
                productDetailViewModel.input.sendEventProductImpressed(
                    entryPoint = "PDP",
                    searchTerm = getString(R.string.empty),
                    product = visibleItemList,
                    feature = "You May Also Like"
                )
            }

            // Track UNIFIED_PRODUCT
            val youMightAlsoLikeViewed = (firstVisible..lastVisible).map { position ->
                val isOnScreen = isImageOnScreen(position, layoutManager)
                concatAdapter.value.getItemViewType(position) == UnifiedProductsAdapter.VIEW_TYPE && isOnScreen
            }.contains(true)

            // isReady is cleared only after the events are sent. A call made before the data is
            // Success leaves the flag set, so a later call can still report the carousel once.
            if (youMightAlsoLikeViewed && isReady) {
                val youMightAlsoLikeData =
                    (productDetailViewModel.unifiedProductsUiState.value as? UnifiedProductsUiState.Success)?.data
                if (youMightAlsoLikeData != null) {
                    productDetailViewModel.input.eventCarouselViewed(
                        sourceCarousel = "unified_pdp",
                        sourceCarouselPlacement = "PDP".lowercase(),
                        unifiedProducts = youMightAlsoLikeData.items
                    )

                    val experimentViewedModel =
                        youMightAlsoLikeData.analyticsModel?.experimentViewedModel

                    productDetailViewModel.input.sendUnifiedExperimentViewedEvent(
                        experimentViewedModel = experimentViewedModel
                    )
                    isReady = false
                }
            }
        }
    }
}
