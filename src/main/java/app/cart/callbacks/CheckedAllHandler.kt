/*
 * Dispatches one of two click handlers chosen by kind, casting payload and secondary to the types
 * that branch expects. Kind 0 toggles select-all for the cart. Any other kind handles a seller
 * sub-sub-category tap: it first calls the supplied lambda with analytics data, then reports a
 * filter-used event.
 */
package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import kotlin.Unit

class CheckedAllHandler(
    val kind: Int,
    val payload: Any,
    val secondary: Any,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean value, the cart view model as payload and the event
                // cutter as secondary; any other types throw ClassCastException.
                val checked = value as Boolean
                val viewModel = payload as MyCartV2ViewModel
                viewModel.input.checkedAll(checked)
                (secondary as MultipleEventsCutterManager).processEvent(
                    ToggleCartSelectionAction(viewModel, checked),
                )
            }

            else -> {
                val lambda =
                    payload as (
                        SellerCategoryResponse,
                        AnalyticsEventModel,
                        EntryPointStateModel,
                    ) -> Unit
                // The category name may be null: it is passed unchanged as the filter value but
                // goes through toDefaultValue for the entry point.
                val response = value as SellerCategoryResponse
                lambda.invoke(
                    response,
                    AnalyticsEventModel(entryPoint = "Seller Profile", filterLevel = "subsub-category", filterValue = response.analytics?.name),
                    AnalyticsPropertiesValue.PageEntryPointData.SellerPage.getEntryPointProductByCategory(response.analytics?.name.toDefaultValue()),
                )
                val input = (secondary as SellerCategoryViewModel).input
                input.sendSellerProfileFilterUsedEvent("subsub-category", response.analytics?.name)
            }
        }
    }
}
