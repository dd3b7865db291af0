/*
 * Acts as a two-argument callback whose kind chooses between opening a product detail from the For
 * You tab and storing a string into a Compose MutableState. Arguments arrive untyped and are cast
 * per kind, so a wrong type throws ClassCastException.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

// Two-argument callback whose behaviour is selected by [kind].
class SwitchedFunction2(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val productModel = first as ProductModel
                // Second must be a boxed Int; a null here would throw on the cast.
                val position = second as Int
                val forYouFragmentV2 = target as ForYouFragmentV2
                // The ad focus event is sent before navigating, with the same position and product
                // that the detail screen receives.
                forYouFragmentV2.forYouViewModelV2.input.eventAdsItemFocus(position, productModel)
                forYouFragmentV2.appRoutable.toProductDetail(
                    forYouFragmentV2.requireActivity(),
                    productModel,
                    position,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    AnalyticsEventModel(
                        "For You Tab",
                        "topRecentlySku",
                        "For You Tab",
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.YOU_MAY_ALSO_LIKE_PRODUCT_CLICK,
                    ),
                )
                return Unit
            }
            else -> {
                // Any kind other than 0 lands here, so target must then be a MutableState of
                // String. Writing its value lets Compose readers of that state recompose.
                val otpText = first as String
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<String>).value = otpText
                return Unit
            }
        }
    }
}
