/*
 * A suspend callback given a range of visible adapter positions. It keeps the positions whose view
 * is at least half on screen and whose view type is in the fragment's product view types. It then
 * reports impressions for products from fragment.tempLastIndex up to two before the last kept
 * position. Ids already in the shared ShopFragment.shownEvents map are skipped, and tempLastIndex
 * moves forward after each send.
 */
package app.shop.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.util.extensions.isOnScreenPercentage
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue

/**
 * class to manage coroutine of Shop tab.product impression
 */
class ShopProductImpressionCoroutine(private val fragment: ShopFragment, private val layoutManager: GridLayoutManager) : suspend (IntRange) -> Unit {
    override suspend fun invoke(lastVisibleRange: IntRange) {
        val list: ArrayList<Int> = arrayListOf()

        for (visibleItemIndex in lastVisibleRange) {
            val view = layoutManager.findViewByPosition(visibleItemIndex)
            val onScreen = view?.isOnScreenPercentage(50).toDefaultValue()
            val viewType = fragment.concatAdapter.getItemViewType(visibleItemIndex)
            if (fragment.listOfProductViewType.contains(viewType) && onScreen) {
                list.add(visibleItemIndex)
            }
        }

        if (list.isEmpty()) return

        // Logic for sending impression data
        val lastIndex = list.last() - 2
        val range = fragment.tempLastIndex until lastIndex
        val impressions = fragment.productListingAdapter.getProductIdByRange(range)
            .map { Pair(it.first + 1, it.second) }
            .filter { ShopFragment.shownEvents.putIfAbsent(it.second, Unit) == null }

        if (impressions.isEmpty()) return

        // This is reached only when something new is sent, so an empty result leaves the starting
        // point unchanged.
        fragment.tempLastIndex = lastIndex
        fragment.viewModel.input.sendEventProductImpressed(
            listName = "Products Tab",
            listId = fragment.getString(R.string.empty),
            productIdImpressions = impressions,
            recoSection = "Recommended For You"
        )
    }
}
