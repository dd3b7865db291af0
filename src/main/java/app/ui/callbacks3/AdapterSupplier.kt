/*
 * Builds a value on demand from one captured object, and the integer kind decides both how that
 * object is cast and what is produced. Kind 0 makes a related-products section adapter tied to a
 * For You fragment's view model state and click handlers. The fallback branch makes a
 * related-posts adapter titled from a product detail fragment's strings. Kinds 1, 3 and 4 pass the
 * cast object to a static call and return its result, and kind 2 sets an analytics entry point
 * before running a captured function. If the kind and the target do not match, the cast fails with
 * a ClassCastException when invoke runs, not at construction.
 */
package app.ui.callbacks3

import android.app.Activity
import app.di.definitions3.GuideAndChatDefinitions
import app.di.definitions3.RecommendAndCartDefinitions
import app.productdetail.PostDetailOpener
import app.ui.lambdas.RecentlyViewedRowLambda
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.events.BrazeUserChangeEvent
import com.braze.models.outgoing.AttributionData
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.RelatedProductWithCategorySectionAdapter
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import org.json.JSONException

/**
 * Supplies a value (mostly section adapters) built from the captured [target],
 * chosen by [kind].
 */
class AdapterSupplier(
    private val target: Any,
    private val kind: Int,
) : Function0<Any> {
    /**
     * The kind is read again on each call and nothing is cached, so kinds 0 and else build a new
     * adapter every time the supplier is invoked.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val forYou = target as ForYouFragmentV2
            // The title-tap and item-selection lambdas capture the fragment, so the adapter holds
            // a reference to it and forwards both events back to it.
            RelatedProductWithCategorySectionAdapter(
                ViewTitleModel(
                    viewTitleType = ViewTitleType.WITHOUT_IMAGE,
                    titleResId = R.string.for_you_tab_related_category_with_data_title,
                    actionNameResId = R.string.common_view_all,
                    isClickable = true
                ),
                forYou.forYouViewModelV2.relatedProductWithCategoryUiState,
                onTitleClicked = {
                    forYou.onForYouTitleItemClick()
                },
                onItemSelected = {
                    forYou.onForYouProductListener(it)
                }
            )
        }

        1 -> {
            BrazeActivityLifecycleCallbackListener.f(target as Activity)
        }

        2 -> {
            // The entry point is set before the captured function runs, so any analytics event
            // that function fires can read this value from the shared helper.
            AnalyticsEventHelper.eventEntryPoint = "Product List Navigation Bar"
            (target as Function0<Any?>).invoke()
            // Unit is returned explicitly, so this branch yields Unit whatever the captured
            // function returned.
            Unit
        }

        3 -> {
            com.braze.managers.h_2.b(target as BrazeUserChangeEvent)
        }

        4 -> {
            AttributionData.a(target as JSONException)
        }

        else -> {
            // Any kind other than 0 through 4 lands here, so an unexpected kind is treated as a
            // product detail fragment and fails on the cast if it is not one.
            val fragment = target as ProductDetailFragment
            // Only the click callback captures the fragment; the save, unsave and visibility
            // callbacks are built from fixed kind numbers and hold no reference to it.
            PostRelatedAdapter(
                sectionTitle = fragment.getString(R.string.pdp_title_product_relate_post),
                onFeedPostClicked = PostDetailOpener(fragment),
                onFeedPostSaved = RecommendAndCartDefinitions(7),
                onFeedPostUnsaved = GuideAndChatDefinitions(6),
                onVisibleItemChange = RecentlyViewedRowLambda(3),
                isIdeaSpace = true,
                isElementV2 = false
            )
        }
    }
}
