/*
 * Turns bottom sheet state events from the product detail screen into UI updates. A close request
 * clears the sheet flags once the sheet is no longer shown. A cart request records an entry point
 * and routes to the cart. Because it is a function type, an instance can be passed directly
 * wherever a (BottomSheetState) -> Unit callback is expected.
 */
package app.productdetail

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.bottomsheet.BottomSheetState
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import kotlin.jvm.internal.Ref

class BottomSheetStateListener(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val sheetClosed: Ref.BooleanRef,
    private val fragment: ProductDetailFragment
) : (BottomSheetState) -> Unit {
    override fun invoke(state: BottomSheetState) {
        when (state) {
            BottomSheetState.CLOSE_BOTTOM_SHEET -> {
                // Acts only when the sheet is already hidden, so a close event that arrives while
                // the sheet is still visible leaves both flags untouched.
                if (!sheetState.isVisible) {
                    visibleState.value = false
                    sheetClosed.element = false
                }
            }

            BottomSheetState.OPEN_MY_CART -> {
                AnalyticsEventHelper.eventEntryPoint = "Add To Cart Pop Up"

                with(fragment) {
                    appRoutable.toMyCartV2(
                        fragmentActivity,
                        true,
                        AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.GO_TO_CART_CLICK
                    )
                }
            }
        }
    }
}
