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
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (caseIndex) {
            0 -> {
                p1 as LifestyleModel
                p2 as Int
                val fragmentForYou = fragment as ForYouFragmentV2
                // The position is sent one-based, so the first item (p2 = 0) is reported as 1.
                fragmentForYou.forYouViewModelV2.input.eventLifestyleClicked(p1.id, p2 + 1)
                val appRoutable = fragmentForYou.appRoutable
                val context = fragmentForYou.requireActivity()
                appRoutable.toProductListingLifestyle(
                    context,
                    p1,
                    AnalyticsEventModel(
                        "For You Tab",
                        fragmentForYou.getLifestyleTrackingName(p1.id),
                        "For You Tab - Lifestyle List",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECOMMENDED_FOR_YOU_PRODUCT_CLICK
                    )
                )
            }
            else -> {
                var p1Int = p1 as Int
                val p2Int = p2 as Int
                val fragmentHomeTrend = fragment as HomeTrendsLandingFragment
                val post: List<UGCPostModel>? = fragmentHomeTrend.homeTrendsViewModel.getUgcPosts().value
                // Sends view events for the inclusive range p1..p2. Nothing is sent when posts are
                // not loaded or p1 > p2. For p1 = 2 and p2 = 4, indices 2, 3 and 4 are checked.
                if (post != null && p1Int <= p2Int) {
                    while (true) {
                        // getOrNull skips negative indices and ones past the list end, so a range
                        // wider than the list sends no event for those indices.
                        val content = post.getOrNull(p1Int)
                        if (content != null) {
                            fragmentHomeTrend.homeTrendsViewModel.getInput().sendEventPostViewed(p1Int, content, "UGC Idea Page")
                        }
                        // The check runs before the increment, so a p2 of Int.MAX_VALUE stops here
                        // instead of overflowing.
                        if (p1Int == p2Int) break
                        p1Int++
                    }
                }
            }
        }
    }
}
