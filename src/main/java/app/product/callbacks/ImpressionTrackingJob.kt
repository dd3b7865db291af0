/*
 * Reports product and ad impressions for a grid RecyclerView as its visible range changes. track
 * keeps the positions that are at least half on screen and have a tracked view type. It then sends
 * one batch for the positions from the last reported index up to two before the last kept
 * position. The fragment's viewedAdIds and beaconImpressions maps stop repeats.
 * lastImpressionIndex is a mutable cursor advanced after each sent batch, so the same Ref must be
 * reused across calls.
 */
package app.product.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.util.extensions.isOnScreenPercentage
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing
import kotlin.jvm.internal.Ref

class ImpressionTrackingJob(
  private val lastImpressionIndex: Ref.IntRef,
  private val fragment: ProductListingFragment,
  private val listingId: String,
  private val listingName: String,
  private val layoutManager: GridLayoutManager,
  private val viewTypes: List<Int>
) {
  fun track(currentRange: IntRange) {
    // Positions whose view is at least half on screen and has one of the tracked view types
    val filter = currentRange.filter {
      val view = layoutManager.findViewByPosition(it)
      val isVisible = view?.isOnScreenPercentage(50).toDefaultValue()
      viewTypes.contains(fragment.contentConcatAdapter.getItemViewType(it)) && isVisible
    }.toList()
    if (filter.isNotEmpty()) {
      // Stops two short of the last kept position: with kept positions 10..14 and a cursor of 5,
      // the range is 5 until 12, that is 5..11. A cursor at or above the end gives an empty range.
      val nextImpressionIndex = filter.last() - 2
      val range = (lastImpressionIndex.element until nextImpressionIndex)
      if (fragment.isIncludeAds) {
        fragment.productListingAdapter.getProductByRange(range).filter {
          // putIfAbsent returns null only the first time a key is stored, so each product id is
          // reported at most once per fragment map.
          fragment.viewedAdIds.putIfAbsent(
            it.second?.item?.objectId.toDefaultValue(),
            Unit
          ) == null
        }
          .map { Pair(it.first + 1, it.second) as Pair<Int, ProductListing> }
          .let {
            if (it.isNotEmpty()) {
              fragment.productViewModel.input.sendExperimentViewedEvent(
                it
              )
              fragment.productViewModel.input.sendEventProductImpressedWithAds(
                listingId,
                listingName,
                it,
                "Search PL"
              )
            } else {
              // Returning here leaves track entirely, so the cursor is not advanced and no beacons
              // are sent when nothing new was seen.
              return
            }
          }
      } else {
        fragment.productListingAdapter.getProductIdByRange(range).filter {
          fragment.viewedAdIds.putIfAbsent(it.second, Unit) == null
        }
          .map { Pair(it.first + 1, it.second) }
          .let {
            if (it.isNotEmpty()) {
              fragment.productViewModel.input.sendEventProductImpressed(
                listingId,
                listingName,
                it,
                "Search PL"
              )
            } else {
              return
            }
          }
      }

      // Advanced only after a non-empty product batch, and before the beacon step can return.
      lastImpressionIndex.element = nextImpressionIndex
      fragment.productListingAdapter.getBeaconByRange(range).filter {
        fragment.beaconImpressions.putIfAbsent(it.second, Unit) == null
      }
        .map { Pair(it.first + 1, it.second) }
        .let {
          if (it.isNotEmpty().not()) {
            // Leaves track when every beacon in the range was already recorded.
            return
          }
          it
        }.forEach {
          // Only beacons with a non-empty url are sent.
          if (it.second?.url?.isNotEmpty().toDefaultValue()) {
            fragment.productViewModel.input.sendNotifyToAdsButler(it.second)
          }
        }
    }
  }
}
