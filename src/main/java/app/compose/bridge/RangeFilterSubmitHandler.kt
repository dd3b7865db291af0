/*
 * Turns the raw min and max text of a range filter into one submission: the parsed bounds as a
 * CurrentInput, and a SelectedProductFilterModel whose request filter is built from the key that
 * mapToKey derives. Both values reach onSubmit in a single call.
 */
package app.compose.bridge

import com.zalvator.app.compose.filter.util.mapToAnalyticsKey
import com.zalvator.app.compose.filter.util.mapToKey
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.handleRange

class RangeFilterSubmitHandler(
    private val onSubmit: (ProductSearchFilterModel.CurrentInput, SelectedProductFilterModel) -> Unit,
    private val model: ProductSearchFilterModel
) : (String, String) -> Unit {
    override fun invoke(currentInputMin: String, currentInputMax: String) {
        val queryString = mapToKey(currentInputMin, currentInputMax)
        // toIntOrNull gives null for "", "12a" or "99999999999" (past Int range), so either bound
        // can be null independently.
        val input = ProductSearchFilterModel.CurrentInput(
            min = currentInputMin.toIntOrNull(),
            max = currentInputMax.toIntOrNull()
        )
        // When mapToKey returns null, no request filter is built. A selected model is still sent,
        // with a null title and a null filter.
        val filter = queryString?.let {
            GetProductFilterRequest.Filter(
                type = handleRange(queryString),
                id = model.id,
                key = model.type.key,
                value = mapToAnalyticsKey(queryString),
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
