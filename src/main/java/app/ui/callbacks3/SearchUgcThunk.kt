/*
 * Eight zero-argument callbacks share one Function0 class selected by caseIndex; invoke() casts
 * target to the type that case expects and runs it. Cases open the full product listing for the
 * For You recommendations, open creator post creation, set a Compose flag, build the room
 * selection adapter, or forward to an adapter callback or library call. A target of the wrong type
 * fails the cast only when invoke() runs, and any index outside 0 to 6 builds the room adapter.
 */
package app.ui.callbacks3

import android.webkit.ConsoleMessage
import androidx.compose.runtime.MutableState
import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.questionnaire.room.adapter.SelectRoomAdapter
import com.zalvator.app.ui.search.detail.adapter.SearchProductAdapter
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.di.R

// grouped 8 invoke() thunks
class SearchUgcThunk(
    val target: Any,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as ForYouFragment
            val appRoutable = fragment.appRoutable
            val requireActivity = fragment.requireActivity()
            val string =
                fragment.getString(R.string.home_trending_just_for_you_products_title)
            val justForYouRequestBody = fragment.forYouViewModel.input.justForYouRequestBody
            val recommendProductAnalytics = fragment.forYouViewModel.recommendProductAnalytics
            // The request body, the ads viewed list and the model id are read when the callback
            // fires; the model id is null if recommendProductAnalytics is null. The outer entry
            // point "For You Tab - See All" is separate from the "PL" values in the analytics
            // model.
            appRoutable.toProductListing(
                activity = requireActivity,
                title = string,
                productListingRequest = justForYouRequestBody,
                recommendModelId = recommendProductAnalytics?.recommendationModelId,
                isRecommendation = false,
                impressions = fragment.forYouViewModel.adsViewedList,
                eventEntryPoint = "For You Tab - See All",
                analyticsEventModel = AnalyticsEventModel(
                    eventEntryPoint = "PL",
                    mixpanelEventEntryPoint = "justForYou",
                    originScreen = "PL",
                ),
                activityResultLauncher = fragment.resultAdsViewedLauncher,
            )
        }

        // Calls whatever viewAllCallback the adapter holds at that moment.
        1 -> (target as SearchProductAdapter).viewAllCallback.invoke()

        2 -> com.braze.managers.g_2.b(target as com.braze.managers.d)

        3 -> {
            (target as MutableState<Boolean>).value = true
            // Kotlin assignment is not an expression, so Unit is returned explicitly after the
            // flag is set to true.
            Unit
        }

        4 -> com.braze.ui.`BrazeWebViewActivity$createWebChromeClient$1`.a(target as ConsoleMessage)

        5 -> BrazeContentCardUtils.f(target as Card)

        6 -> {
            // This shared entry point is set before the cast, so it stays changed even if target
            // has the wrong type and the cast throws.
            AnalyticsEventHelper.eventEntryPoint = "Creator Post Listing Page"
            val activity = target as UGCCreatorPostListingComposeActivity
            // Launching through resultUGCPostDetailLauncher returns the post screen's result to
            // this activity's registered callback.
            activity.routable.toCreateUGCPost(activity, activity.resultUGCPostDetailLauncher)
        }

        else -> {
            val fragment = target as SelectRoomFragment
            // Each room click passes its id straight to the fragment's handleRoomCallback.
            SelectRoomAdapter(
                handleRoomCallback = { id -> fragment.handleRoomCallback(id) },
            )
        }
    }
}
