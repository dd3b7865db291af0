/*
 * Reports product impressions for the fragment's grid. It first keeps the visible positions that
 * are product view types and pass the 50 percent on-screen check. It then reads product ids from
 * the fragment's last reported index up to a bound derived from those positions, and sends only
 * ids never seen before to the view model. The fragment holds the shared state: impressionMap
 * records reported ids and tempLastIndex marks where the next scan starts.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.util.extensions.isOnScreenPercentage
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue

class ProductImpressionTracker(private val fragment: ForYouFragmentV2) {
    suspend fun track(visibleRange: IntRange) {
        val productIndices = visibleRange.filter { index ->
            val view = fragment.gridLayoutManager?.findViewByPosition(index)
            val isVisible = view?.isOnScreenPercentage(50).toDefaultValue()
            val type = fragment.concatAdapter.getItemViewType(index)
            fragment.listOfProductViewType.contains(type) && isVisible
        }
        // The bound is the last qualifying position minus two, and the call returns without
        // reporting when no position qualifies; for example, last qualifying 10 gives bound 8, so
        // the range is tempLastIndex until 8, excluding 8.
        val lastVisiblePosition = productIndices.lastOrNull()?.plus(-2) ?: return
        val range = fragment.tempLastIndex until lastVisiblePosition
        val currentlyVisibleIds = fragment.productListingAdapter.getProductIdByRange(range)
        // putIfAbsent returns null only for an id not yet in impressionMap, so each id is reported
        // once, with its index shifted to one-based (index 0 becomes position 1).
        val newlyVisibleIds = currentlyVisibleIds.mapNotNull { (index, id) ->
            if (fragment.impressionMap.putIfAbsent(id, Unit) == null) {
                (index + 1) to id
            } else {
                null
            }
        }
        if (newlyVisibleIds.isNotEmpty()) {
            // The scan start advances only when something new was reported.
            fragment.tempLastIndex = lastVisiblePosition
            fragment.forYouViewModelV2.input.sendEventProductImpressed(
                "For You Tab",
                fragment.getString(R.string.empty),
                newlyVisibleIds,
                "Recommended For You"
            )
        }
    }
}
