/*
 * Handles a tap on a product listing. It reports ad focus, copies entry-point analytics into
 * helper fields, opens product detail, and then reports the click beacon. The detail call depends
 * on context. Search results also save search history and pass search and filter tracking.
 * Recently viewed passes a true flag and no ad data. Listings without a recommendation id make the
 * same call as search. Recommendations pass the flag and ad data without search fields.
 */
package app.product.callbacks

import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.setEntryPointStateModel
import com.zalvator.model.model.detail.toSearchProductModel
import com.zalvator.model.model.product.Beacons
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.mapToAdsAnalytic

class ProductClickHandler(
  private val fragment: ProductListingFragment
) : ((ProductListing, Int) -> Unit) {
  override fun invoke(product: ProductListing, position: Int) {
    // Read at tap time, so the filter tracking matches the selection when the product was opened.
    val appliedFilter = fragment.productViewModel.selectedFilter.value.transformAnalyticsFilter()
    fragment.productViewModel.input.eventAdsItemFocus(
      position,
      product.item,
      fragment.adsPlacement
    )
    // These are shared static fields; when the fragment has no analytics event they keep whatever
    // values were set before.
    fragment.analyticsEvent?.let {
      AnalyticsEventHelper.eventEntryPoint = it.entryPoint
      AnalyticsEventHelper.sourceCarouselEntryPoint = it.sourceCarouselEntryPoint
      AnalyticsEventHelper.sourceCarouselEntryPlacement = it.sourceCarouselEntryPlacement
    }
    // Checked first, so search results take this branch even when the fragment is also recently
    // viewed or has a recommendation id.
    if (fragment.requireActivity() is SearchResultActivity) {
      // History is saved only when the item converts to a search model; navigation happens either
      // way.
      product.item.toSearchProductModel()?.let {
        fragment.searchViewModel.value.input.insertSearchHistory(
          it,
          fragment.searchTerm
        )
      }
      fragment.appRoutable.toProductDetail(
        fragment.requireActivity(),
        product.item,
        position,
        adsAnalyticModel = product.item.mapToAdsAnalytic(fragment.adsPlacement)
          .copy(searchTerm = fragment.searchTerm, index = product.index, queryId = product.queryId),
        filterTrackingParams = appliedFilter,
        analyticEvent = fragment.analyticsEvent.setEntryPointStateModel(
          fragment.entryPointState
        )
      )
    } else if (fragment.isRecentlyViewed) {
      fragment.appRoutable.toProductDetail(
        fragment.requireActivity(),
        product.item,
        position,
        true,
        analyticEvent = fragment.analyticsEvent.setEntryPointStateModel(fragment.entryPointState)
      )
    } else if (fragment.recommendModelId == null) {
      fragment.appRoutable.toProductDetail(
        fragment.requireActivity(),
        product.item,
        position,
        adsAnalyticModel = product.item.mapToAdsAnalytic(fragment.adsPlacement)
          .copy(searchTerm = fragment.searchTerm, index = product.index, queryId = product.queryId),
        filterTrackingParams = appliedFilter,
        analyticEvent = fragment.analyticsEvent.setEntryPointStateModel(
          fragment.entryPointState
        )
      )
    } else {
      fragment.appRoutable.toProductDetail(
        fragment.requireActivity(),
        product.item,
        position,
        true,
        adsAnalyticModel = product.item.mapToAdsAnalytic(fragment.adsPlacement),
        analyticEvent = fragment.analyticsEvent.setEntryPointStateModel(
          fragment.entryPointState
        )
      )
    }
    // Sends the first beacon of click type; if beacons exist but none is a click, null is passed
    // on.
    product.item.beacons?.takeIf { it.isNotEmpty() }?.run {
      fragment.productViewModel.input.sendNotifyToAdsButler(product.item.beacons?.find { it.type == Beacons.CLICK.type })
    }
  }
}
