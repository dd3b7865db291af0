/*
 * Routes one callback argument to one of nine behaviours chosen by kind. Each behaviour casts
 * target to the type it expects and casts p1 the same way. Kinds 0 through 7 are matched by value,
 * and every other kind falls to the product-detail link branch. A kind paired with the wrong
 * target or argument type fails with ClassCastException when invoked, not when constructed. Most
 * branches return Unit, but the zoom branch returns a Float and kind 6 returns an IntOffset.
 */
package app.cart.callbacks

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset
import com.zalvator.app.R
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.detail.adapter.click.SearchResultClick
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.util.ZoomLevel
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.category.SubCategoryModel
import kotlin.math.roundToInt

/**
 * Dispatches to one of several independent callbacks, selected by [kind].
 */
class ActionHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The String argument is wrapped as a ShopClick action for the target function, and that
        // function's result is discarded in favour of Unit.
        0 -> (target as Function1<Any?, Any?>).invoke(MyCartAction.ShopClick(p1 as String)).let { Unit }
        1 -> (target as SearchDetailActivity).let { activity ->
            val click = p1 as SearchResultClick
            // Only hashtag clicks are acted on. The history entry is stored with the current
            // keyword first, then the analytics entry point is set, the event is logged and
            // navigation starts.
            if (click is SearchResultClick.HashtagClick) {
                activity.searchViewModel.input.insertSearchHistory(click.model, activity.searchDetailViewModel.input.getKeyword())
                AnalyticsEventHelper.eventEntryPoint = "Search"
                activity.searchDetailViewModel.input.eventIdeaHashtagSuggestClicked(click.model.text, click.index)
                activity.routable.toIdeaHashtagDetail(activity, click.model.id)
            }
            Unit
        }
        2 -> (target as ProductListingFragment).let { fragment ->
            val model = p1 as SubCategoryModel?
            val subcats = model?.subCategories
            // A null model or an empty subcategory list leaves both adapters untouched. Otherwise
            // null entries are dropped before sorting by name.
            if (!subcats.isNullOrEmpty()) {
                val sortAdapter = fragment.sortPopupLazy.value
                sortAdapter.items = subcats.filterNotNull().sortedBy { it.name }
                val concatAdapter = fragment.filterConcatAdapter.value
                concatAdapter.addAdapter(0, fragment.feedbackLazy.value)
            }
            Unit
        }
        3 -> (target as CropState).let { cropState ->
            when ((p1 as ZoomLevel).ordinal) {
                0 -> 1f
                // Medium zoom is clamped into the state's range, so zoomMin 1 and zoomMax 2 give
                // 2f.
                1 -> 3f.coerceIn(cropState.zoomMin, cropState.zoomMax)
                2 -> 5f.coerceAtLeast(cropState.zoomMax)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        4 -> (target as IdeaBlogLandingActivity).let { activity ->
            if ((p1 as Int) == R.id.action_notification) {
                activity.routable.toNotificationLanding(activity)
            }
            Unit
        }
        5 -> (target as TitleWithViewAllAdapter).let { adapter ->
            val view = p1 as View
            adapter.onItemSelected.invoke()
        }
        // Only the vertical offset comes from the state, rounded half up: 12.5 becomes 13 and
        // -12.5 becomes -12.
        6 -> IntOffset(0, (target as MutableFloatState).floatValue.roundToInt())
        7 -> (target as MyReviewActivity).let { activity ->
            activity.routable.toSeller(activity, p1 as String)
            Unit
        }
        else -> (target as ProductDetailFragment).let { fragment ->
            val url = p1 as String
            fragment.appRoutable.openLinkExternal(fragment.fragmentActivity, url)
            Unit
        }
    }
}
