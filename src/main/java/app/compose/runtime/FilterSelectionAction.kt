/*
 * A () -> Any? lambda with two roles picked by kind. Kind 0 packs the three constructor values as
 * Koin parameters for injection. Any other kind commits a product filter selection. It reads the
 * MutableState in first and builds SelectedProductFilterModel entries from the active options or
 * from a typed range. It then hands the resulting list to the callback held in second. The filter
 * config in third supplies the configId, unit, type and analytics of every entry built.
 */
package app.compose.runtime

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.util.mapToAnalyticsKey
import com.zalvator.app.compose.filter.util.mapToKey
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.handleRange
import org.koin.core.parameter.parametersOf

internal class FilterSelectionAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // All three values are cast as String?, so any of them may be null.
        0 ->
            parametersOf(first as String?, second as String?, third as String?)
        else ->
            // Commit selection
            (first as MutableState<com.zalvator.model.model.product.filter.ProductSearchFilterModel?>).let { uiState ->
                val list = uiState.value!!.options?.mapNotNull {
                    // Inactive options map to null and are dropped by mapNotNull. The whole list
                    // is null when options itself is null.
                    if (it.isActive) {
                        SelectedProductFilterModel(
                            configId = (third as ProductSearchFilterModel).id,
                            option = it.title,
                            analytics = (third as ProductSearchFilterModel).analytics,
                            filter = GetProductFilterRequest.Filter(
                                key = (third as ProductSearchFilterModel).id,
                                value = it.value,
                                analytics = it.analytics,
                            ),
                        )
                    } else {
                        null
                    }
                }
                // A range entry exists only when currentInput is non-null. Both bounds are turned
                // into strings, passed through toDefaultValue, and combined by mapToKey, which may
                // return null.
                val rangeSelected = uiState.value!!.currentInput?.let {
                    val value = mapToKey(
                        minValue = it.minValue?.toString().toDefaultValue(),
                        maxValue = it.maxValue?.toString().toDefaultValue(),
                    )
                    // Even when mapToKey gives null, an entry is still built with range = true, a
                    // null option and a null filter.
                    SelectedProductFilterModel(
                        configId = (third as ProductSearchFilterModel).id,
                        option = value,
                        unit = (third as ProductSearchFilterModel).unit,
                        analytics = (third as ProductSearchFilterModel).analytics,
                        filter = if (value != null) GetProductFilterRequest.Filter(
                            key = (third as ProductSearchFilterModel).id,
                            value = value.handleRange(),
                            type = (third as ProductSearchFilterModel).type.key,
                            analytics = mapToAnalyticsKey(value),
                        ) else null,
                        range = true,
                    )
                }
                (second as (List<SelectedProductFilterModel>) -> Unit)(
                    when {
                        // Active options take precedence. With two active options and a typed
                        // range, only the two option entries are sent. The range entry is used
                        // only when no option is active. When neither exists, an empty list is
                        // sent, so the callback runs on every commit.
                        !list.isNullOrEmpty() -> list
                        rangeSelected != null -> listOf(rangeSelected)
                        else -> emptyList()
                    },
                )
            }
    }
}
