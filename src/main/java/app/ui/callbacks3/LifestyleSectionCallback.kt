package app.ui.callbacks3

import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.ugc.UGCPostModel

class LifestyleSectionCallback(
    val fragment: BaseViewPagerChildFragment,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?): Unit {
        when (caseIndex) {
            0 -> {
                first as LifestyleModel
                second as Int
                val fragmentForYou = fragment as ForYouFragmentV2
                // The position is sent one-based, so the item at position 0 is reported as 1.
                fragmentForYou.forYouViewModelV2.input.eventLifestyleClicked(first.id, second + 1)
                val appRoutable = fragmentForYou.appRoutable
                val context = fragmentForYou.requireActivity()
                appRoutable.toProductListingLifestyle(
                    context,
                    first,
                    AnalyticsEventModel(
                        "For You Tab",
                        fragmentForYou.getLifestyleTrackingName(first.id),
                        "For You Tab - Lifestyle List",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECOMMENDED_FOR_YOU_PRODUCT_CLICK
                    )
                )
            }
            else -> {
                var index = first as Int
                val last = second as Int
                val fragmentHomeTrend = fragment as HomeTrendsLandingFragment
                val post: List<UGCPostModel>? = fragmentHomeTrend.homeTrendsViewModel.getUgcPosts().value
                // Sends view events for the inclusive range first..second. Nothing is sent when posts
                // are not loaded or first > second. For first = 2 and second = 4, indices 2, 3 and 4
                // are checked.
                if (post != null && index <= last) {
                    while (true) {
                        // getOrNull skips negative indices and ones past the list end, so a range
                        // wider than the list sends no event for those indices.
                        val content = post.getOrNull(index)
                        if (content != null) {
                            fragmentHomeTrend.homeTrendsViewModel.getInput().sendEventPostViewed(index, content, "UGC Idea Page")
                        }
                        // The check runs before the increment, so a last index of Int.MAX_VALUE stops
                        // here instead of overflowing.
                        if (index == last) break
                        index++
                    }
                }
            }
        }
    }
}
