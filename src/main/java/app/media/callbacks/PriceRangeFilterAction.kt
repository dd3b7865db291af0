/*
 * Updates a state either with raw text or with a copy of its ProductSearchFilterModel whose active
 * option and typed min and max follow the two strings received.
 */
package app.media.callbacks

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.util.mapToKey
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

/**
 * Type 0 stores the entered OTP text, any other type applies a min/max price
 * range to the filter held in the state.
 */
class PriceRangeFilterAction(private val type: Int, private val state: MutableState<Any?>) :
    (String, Any) -> Unit {
    override operator fun invoke(first: String, second: Any) {
        when (type) {
            0 -> {
                state.value = first
            }
            else -> {
                val minValue = first
                val maxValue = second as String
                // The key built from the two raw strings decides which option becomes active
                // below.
                val key = mapToKey(minValue, maxValue)
                // For non-zero types the state must already hold a ProductSearchFilterModel, or
                // this cast throws.
                val current = state.value as ProductSearchFilterModel

                // Each option is copied with isActive true only when its id equals the key, so any
                // earlier selection is cleared.
                val updatedOptions = (state.value as ProductSearchFilterModel).options.toDefaultValue().map { option ->
                    option.copy(
                        isActive = option.id == key
                    )
                }

                // Non-numeric text, such as "1a0", becomes a null bound through toIntOrNull.
                state.value = current.copy(
                    options = updatedOptions,
                    currentInput = ProductSearchFilterModel.CurrentInput(
                        minValue = minValue.toIntOrNull(),
                        maxValue = maxValue.toIntOrNull()
                    )
                )
            }
        }
    }
}
