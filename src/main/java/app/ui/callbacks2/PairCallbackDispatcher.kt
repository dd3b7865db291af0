package app.ui.callbacks2

import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.idea.post.similarproduct.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.ProductModel

/**
 * Two-argument form of the same kind-based dispatch; each branch fixes the types of first and second.
 */
class PairCallbackDispatcher(val target: Any?, val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> (target as ConfirmVariantBottomSheetFragment).apply {
                // first must be a Long and second an Int; a boxed Int in first fails the cast.
                val quantity = first as Long
                val percentage = second as Int
                // The same quantity goes to the view model, the area calculator and the price
                // section, so all three show one value.
                variantViewModel.apply {
                    input.updateQuantity(quantity)
                }
                areaCalculatorAdapter.apply {
                    saveQuantity(quantity)
                    savePercentage(percentage)
                }
                priceSectionAdapter.updateQuantity(quantity)
            }
            1 -> (target as SimilarProductBottomSheetDialogFragment).apply {
                // Only second is used here; first is ignored.
                val item = second as ProductModel
                routable.toProductDetail(
                    requireActivity(), item,
                    analyticEvent = AnalyticsEventModel(
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.HomeTrendPage.getEntryPointProductByImage(true)
                    ))
            }
            else -> (target as ProductDetailActivity).routable.toPreviewImageCarousel((target as BaseActivity<*>), first as List<MediaAssetModel>, second as Int)
        }
    }
}
