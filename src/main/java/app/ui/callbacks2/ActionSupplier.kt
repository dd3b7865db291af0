/*
 * Supplies zero-argument actions in the same way: the receiver given at construction is cast to
 * what the kind's branch needs and is acted on when invoked. Some branches return a value for the
 * caller to use, such as a search position string or a new adapter. Others return Unit, and kinds
 * not listed return null without touching the receiver.
 */
package app.ui.callbacks2

import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.product.detail.bottomsheet.BottomSheetState
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.style.util.extension.getColorResource

/**
 * Zero-argument counterpart of ActionCallback2; kind selects the branch and receiver must match
 * that branch's cast.
 */
class ActionSupplier(
    val receiver: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when(kind) {
        1 -> {
            (receiver as Function1<BottomSheetState, Unit>).invoke(BottomSheetState.CLOSE_BOTTOM_SHEET)
            Unit
        }
        2 -> {
            val activity = receiver as ProductListingComposeActivity
            activity.routable.toMyCartV2(activity)
            Unit
        }
        // Returns null when the activity has no intent or no SEARCH_POSITION extra.
        3 -> with(SearchDetailActivity) { (receiver as SearchDetailActivity).intent?.getStringExtra("SEARCH_POSITION") }
        6 -> {
            (receiver as SellerComposeViewModel).input.refreshData()
            Unit
        }
        7 -> {
            val activity = receiver as ProfileFollowingHashtagActivity
            // Builds a fresh adapter on each call; getDimension gives pixels as a float and toInt
            // truncates, so 12.75 becomes 12.
            TitleAdapter("", com.zalvator.di.R.style.TextAppearance_ZalvaTor_Body3, activity.getColorResource(com.zalvator.di.R.color.grayscale_dark_300), activity.resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt())
        }
        9 -> with(ShopFragment) {
            val fragment = receiver as ShopFragment
            // The title, filter body and model id are read from the fragment and its view model at
            // call time.
            fragment.appRoutable.toProductListing(activity = fragment.requireActivity(), categoryName = fragment.getString(com.zalvator.di.R.string.feed_trending_pl_title), popularProductFilterParam = fragment.viewModel.input.popularProductBody, recommendProductModelId = fragment.viewModel.popularProductModelId, analyticEvent = AnalyticsEventModel("PL", "popularProducts", "PL"), entryPointPageItemClick = AnalyticsPropertiesValue.PageEntryPointData.ProductsPage.TRENDING_ITEMS_SEE_MORE_PRODUCT_CLICK)
            Unit
        }
        else -> null
    }
}
