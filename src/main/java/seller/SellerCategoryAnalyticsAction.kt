/*
 * Runs when a seller sub-category is chosen. It passes the category, an analytics event and
 * entry-point state to the selection callback. Then it reports a filter-used event through the
 * view model.
 */
package seller

import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel

class SellerCategoryAnalyticsAction(
    private val onSelected: Function3<SellerCategoryResponse, AnalyticsEventModel, EntryPointStateModel, Unit>,
    private val category: SellerCategoryResponse,
    private val viewModel: SellerCategoryViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Null when the category has no analytics data; the event model accepts that.
        val name = category.analytics?.name
        // Both category.name and the analytics name go through toDefaultValue before the entry
        // point is built.
        onSelected.invoke(category, AnalyticsEventModel("Seller Profile", null, null, null, null, null, null, name, "sub-category"), AnalyticsPropertiesValue.PageEntryPointData.SellerPage.getEntryPointProductByCategory(category.name.toDefaultValue(category.analytics?.name.toDefaultValue())))
        // Sent after the callback, with the same sub-category label and the same, possibly null,
        // name.
        viewModel.input.sendSellerProfileFilterUsedEvent("sub-category", category.analytics?.name)
    }
}
