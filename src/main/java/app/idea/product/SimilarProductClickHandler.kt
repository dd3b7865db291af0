/*
 * Handles a product tap in the similar-product bottom sheet. It labels the tap as an exact or a
 * similar product, then opens product detail through the fragment's routable, passing only the
 * product's objectId and an analytics event.
 */
package app.idea.product

import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.routable.AppRoutable

import kotlin.Unit

class SimilarProductClickHandler(val fragment: SimilarProductBottomSheetDialogFragment): Function3<Any, Any, Any, Any?> {
    override fun invoke(product: Any, isExactProduct: Any, position: Any): Any? {
        product as ProductListingUiModel
        isExactProduct as Boolean
        position as Int
        // The label is written to shared static state on AnalyticsEventHelper before navigating,
        // and the same string is reused below as the event's itemKey.
        AnalyticsEventHelper.eventEntryPoint = if (isExactProduct) "Exact Product From Room Scene" else "Similar Product From Room Scene"
        val routable: AppRoutable = fragment.routable
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        routable.toProductDetail(
            context = fragment.requireActivity(),
            product = ProductModel(objectId = product.objectId),
            analyticEvent = AnalyticsEventModel(
                itemKey = if (isExactProduct) "Exact Product From Room Scene" else "Similar Product From Room Scene",
                entryPoint = AnalyticsPropertiesValue.PageEntryPointData.HomeTrendPage.getEntryPointProductByImage(isFromIdeas = true)
            )
        )
        return Unit
    }
}
