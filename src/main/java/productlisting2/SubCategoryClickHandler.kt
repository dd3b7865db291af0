/*
 * Sub-category click callback. It first reports the click to the view model, then routes to a
 * product listing for the clicked sub-category, attaching the analytics event given at
 * construction.
 */
package productlisting2

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.product.category.ProductListingCategoryViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.routable.AppRoutable

/**
 * Handles sub-category item clicks: fires an analytics event and navigates to the
 * product listing screen for the selected sub-category.
 */
internal class SubCategoryClickHandler(
    private val viewModel: ProductListingCategoryViewModel,
    private val categoryArgs: CategoryArgs?,
    private val router: AppRoutable,
    private val activity: ComponentActivity,
    private val analyticsEvent: AnalyticsEventModel,
) : (SubCategoryModel) -> Unit {
    override fun invoke(model: SubCategoryModel) {
        // Sends the parent category name, which is null when categoryArgs is null, together with
        // the clicked sub-category's name.
        viewModel.input.eventProductSubLevelClicked(categoryArgs?.categoryName, model.name)
        // The routed id is the sub-category's categoryId turned into a string.
        router.toProductListing(
            activity = activity,
            categoryId = model.categoryId.toString(),
            categoryName = model.name,
            analyticEvent = analyticsEvent
        )
    }
}
