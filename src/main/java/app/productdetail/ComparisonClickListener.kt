/*
 * Forwards a click to the product detail view model, asking it to fetch comparison info for the
 * current product and comparison badge together with the current comparison UI state.
 */
package app.productdetail

import android.view.View
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel

class ComparisonClickListener(
    val activity: ProductDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both the badge and the product are nullable, so the click does nothing unless both are
        // present; the casts below rely on this check.
        if (activity.productDetailViewModel.productComparisonBadge != null &&
            activity.productDetailViewModel.productModel.value != null
        ) {
            activity.productDetailViewModel.input.fetchProductComparisonInfo(
                activity.productDetailViewModel.productModel.value as ProductModel,
                activity.productDetailViewModel.productComparisonBadge as ProductComparisonBadgeModel,
                activity.productDetailViewModel.productComparisonUiState.value,
            )
        }
    }
}
