/*
 * Runs one of three navigation or refresh actions, picked by caseIndex, on a target of type Any.
 * Case 0 saves a selected search category to history and opens its product listing. Case 1 opens a
 * product from a room scene and tags the analytics as exact or similar. Every other index marks a
 * product detail fragment as waiting on chat and refetches its final price. Each branch casts
 * target and its arguments to one concrete type, so the index must match the object passed at
 * construction.
 */
package app.ui.handlers2

import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.search.SearchFromType

class MultiActionFunction(val target: Any, val caseIndex: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                // In this case p1 is the zero-based position and p2 is the selected category
                // model.
                val position = p1 as Int

                val it = p2 as SearchCategoryProductModel
                val activity = target as SearchDetailActivity

                // The history entry takes its keyword from the view model, while the listing below
                // reads the keyword from the activity's input text.
                activity.searchViewModel.input.insertSearchHistory(
                    it,
                    activity.searchDetailViewModel.input.getKeyword()
                )
                // content is passed as both shopName and categoryName. analytics is null when
                // searchDetail has no value yet.
                activity.routable.toProductListing(
                    context = activity,
                    shopName = it.content,
                    categoryName = it.content,
                    keyword = activity.getInputText(),
                    fromType = SearchFromType.SEARCH_DETAIL,
                    source = "Search PL",
                    position = position,
                    isFromSelectedAutoSuggest = true,
                    analytics = activity.searchDetailViewModel.searchDetail.value?.analytics,
                    followChannelEvent = AnalyticsEventModel(
                        eventEntryPoint = "PL"
                    ),
                    isTabSearch = activity.isTabSearch(),
                    deepLinkLauncher = activity.deepLinkLauncher
                )
            }
            1 -> {
                val isExactSearch = p1 as Boolean
                val product = p2 as ProductModel
                val activity = target as PostDetailSimilarProductActivity

                // These shared helper fields get the same values that are also placed in the event
                // model below. For example, isExactSearch true gives "Exact Product From Room
                // Scene" and "roomscene_products", and false gives "Similar Product From Room
                // Scene" and "similar_product_suggestion".
                AnalyticsEventHelper.eventEntryPoint =
                    if (isExactSearch) {
                        "Exact Product From Room Scene"
                    } else {
                        "Similar Product From Room Scene"
                    }

                AnalyticsEventHelper.sourceCarouselEntryPoint =
                    if (isExactSearch) {
                        "roomscene_products"
                    } else {
                        "similar_product_suggestion"
                    }

                AnalyticsEventModel(
                    eventEntryPoint = if (isExactSearch) {
                        "Exact Product From Room Scene"
                    } else {
                        "Similar Product From Room Scene"
                    }, sourceCarouselEntryPoint = if (isExactSearch) {
                        "roomscene_products"
                    } else {
                        "similar_product_suggestion"
                    },
                    pageEntryPointUrl = AnalyticsPropertiesValue.PageEntryPointData.HomeTrendPage.getEntryPointProductByImage()
                ).let {
                    // redirectGallery is true on this route, and the model built above is passed
                    // as followChannelEvent.
                    activity.routable.toProductDetail(
                        context = activity,
                        product = product,
                        redirectGallery = true,
                        followChannelEvent = it
                    )
                }
            }
            else -> {
                // In this branch p1 is ignored and p2 must be an Int, which is stored as the last
                // tile position.
                val fragment = target as ProductDetailFragment
                fragment.isChatPending = true
                fragment.lastTilePosition = p2 as Int
                // The best-price item is hidden on both adapters before fetchABFinalPrice runs.
                fragment.productInfoAdapter.setBestPriceItem(isVisible = false)
                fragment.finalPriceFlashSaleAdapter.value.setBestPriceItem(isVisible = false)
                fragment.productDetailViewModel.input.fetchABFinalPrice()
            }
        }
    }

}
