/*
 * Behaves the same as RangeFilterSubmitHandler. It parses the typed min and max into a
 * CurrentInput, derives a key with mapToKey, wraps that key into a request filter and a
 * selected-filter record marked isSelectedId, and passes both to onSubmit together.
 */
package app.compose.bridge

import com.zalvator.app.compose.filter.util.mapToAnalyticsKey
import com.zalvator.app.compose.filter.util.mapToKey
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.handleRange

class RangeFilterSubmitHandlerAlt(
    private val onSubmit: (ProductSearchFilterModel.CurrentInput, SelectedProductFilterModel) -> Unit,
    private val model: ProductSearchFilterModel
) : (String, String) -> Unit {
    override fun invoke(currentInputMin: String, currentInputMax: String) {
        val queryString = mapToKey(currentInputMin, currentInputMax)
        // Unparsable or overflowing text such as "abc" or "3000000000" becomes a null bound, not
        // an error.
        val input = ProductSearchFilterModel.CurrentInput(
            min = currentInputMin.toIntOrNull(),
            max = currentInputMax.toIntOrNull()
        )
        // A null key from mapToKey skips the request filter. onSubmit is still invoked, with a
        // null title and filter in the selected model.
        val filter = queryString?.let {
            GetProductFilterRequest.Filter(
                type = handleRange(queryString),
                id = model.id,
                key = model.type.key,
                value = mapToAnalyticsKey(queryString)
            )
        }

        val selectedModel = SelectedProductFilterModel(
            title = queryString,
            unit = model.unit,
            groupName = model.analytics,
            originalId = model.id,
            filter = filter,
            isSelectedId = true
        )

        onSubmit.invoke(input, selectedModel)
    }

}
