/*
 * Handles a tap on a recently viewed category in the For You tab. It first logs a
 * category-navigation analytics event and then opens the product listing for that category's id
 * and name, passing a For You entry point.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.RecentlyCategoryModel

class RecentCategoryClickHandler(
    private val fragment: ForYouFragmentV2
) : (RecentlyCategoryModel, Int) -> Unit {
    /**
     * The tracked category name prefers trackingParams.categoryName. It falls back to the display
     * name when trackingParams or its categoryName is null. The listing route always gets the
     * display name, so the logged name and the routed name can differ. Both calls use the same id.
     */
    override fun invoke(recentlyCategoryModel: RecentlyCategoryModel, position: Int) {
        // Tracking analytics
        fragment.forYouViewModelV2.input.eventProductCategoryNavigationUsed(
            navigationWidget = "Category Shortcut",
            selectedCategory = recentlyCategoryModel.trackingParams?.categoryName
                ?: recentlyCategoryModel.name,
            selectedCategoryId = recentlyCategoryModel.id,
            navigationWidgetLocation = "For You Tab Recently Category Viewed"
        )
        // Route to product listing
        fragment.appRoutable.toProductListing(
            activity = fragment.requireActivity(),
            categoryId = recentlyCategoryModel.id,
            categoryName = recentlyCategoryModel.name,
            analyticsEventData = AnalyticsEventModel(
                eventSource = "For You Tab",
                eventOrigin = "recentlyCategoryViewed",
                eventOriginType = "For You Tab",
                navigationWidget = "Category Shortcut"
            ),
            entryPoint = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage
                .RECENTLY_VIEWED_CATEGORIES_CLICK
        )
    }
}
