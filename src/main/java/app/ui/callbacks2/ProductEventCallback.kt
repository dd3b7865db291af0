/*
 * Handles two product callbacks, chosen by kind. Kind 0 reports a quantity change on the
 * confirm-variant sheet as an analytics event that includes the chosen installation. Any other
 * kind opens product detail from the shop's popular products list, first writing the entry-point
 * fields to a shared analytics helper and then passing the same values in the navigation event.
 */
package app.ui.callbacks2

import androidx.fragment.app.Fragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

class ProductEventCallback(val fragment: Fragment, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            0 -> {
                val quantity = first as Long
                val actionType = second as Int
                with(ConfirmVariantBottomSheetFragment) {
                    (fragment as ConfirmVariantBottomSheetFragment).run {
                        productDetailViewModel.input.eventProductQtyAdjusted(
                            quantity = quantity,
                            actionType = actionType,
                            screenName = "PDP",
                            installationSelected = if (product?.installService != null) {
                                // The installation label is sent only when the product offers
                                // installation; with no selected item or title it falls back to
                                // the localized label for buying without installation.
                                selectedInstallationItem?.serviceTitle.toDefaultValue(getString(R.string.pdp_without_installation))
                            } else null
                        )
                    }
                }
            }
            else -> {
                val product = first as ProductModel
                val position = second as Int
                ShopFragment.run {
                    // The helper is shared analytics state that other code reads, so the values
                    // set here outlast this callback.
                    val pageEntryPointData = AnalyticsEventHelper
                    fun reset() {
                        pageEntryPointData.sourceCarouselEntryPoint = "popularProducts"
                        pageEntryPointData.sourceCarouselEntryPlacement = "Shop Tab"
                        pageEntryPointData.eventEntryPoint = "Shop Tab"
                    }

                    // The shared entry-point fields are written before navigation so that they are
                    // already set when the detail screen opens.
                    reset()
                    (fragment as ShopFragment).run {
                        // The position and the true flag are passed on unchanged along with the
                        // product.
                        appRoutable.toProductDetail(
                            requireActivity(),
                            product,
                            position,
                            true,
                            analyticEvent = AnalyticsEventModel(
                                entryPoint = "Shop Tab",
                                sourceCarouselEntryPoint = "popularProducts",
                                sourceCarouselEntryPlacement = "Shop Tab",
                                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProductsPage.TRENDING_ITEMS_PRODUCT_CLICK,
                            )
                        )
                    }
                }
            }
        }
    }
}
