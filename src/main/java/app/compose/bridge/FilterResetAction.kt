/*
 * Resets shared state according to kind. Kind 0 clears a filter by marking every option inactive
 * and dropping the typed input. Other kinds write the string "titleclick" into the state.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

class FilterResetAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val value = state.value as ProductSearchFilterModel
                // Null options stay null, and the copy keeps every other field of the filter.
                state.value = value.copy(options = (state.value as ProductSearchFilterModel).options?.map { option ->
                    option.copy(isActive = false)
                }, currentInput = null)
            }
            else -> {
                state.value = "titleclick"
            }
        }
    }

}
