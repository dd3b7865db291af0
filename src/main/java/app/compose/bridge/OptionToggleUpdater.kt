/*
 * Writes a new value into a Compose state in response to an argument, by kind. Kind 0 toggles one
 * option of a filter, and any other kind replaces the last entry of a flag list. Each branch
 * assigns a fresh value instead of changing the old one, so the state observes a change.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

internal class OptionToggleUpdater(
    private val kind: Int,
    private val state: MutableState<*>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { // options toggle checkbox
                val option = value as ProductSearchFilterModel.Options
                @Suppress("UNCHECKED_CAST")
                val selectedFilter = state as MutableState<ProductSearchFilterModel>
                val oldFilter = selectedFilter.value
                // Options are matched by id, and a filter with null options keeps null options.
                val newOptions = oldFilter.options?.map { currentOption ->
                    if (currentOption.id == option.id) {
                        // The new flag inverts the passed option's isActive, not the stored one's,
                        // and the passed option replaces the stored entry as a whole.
                        option.copy(isActive = !option.isActive)
                    } else currentOption
                }
                selectedFilter.value = oldFilter.copy(options = newOptions)
            }
            else -> { // 1
                // The stored list needs at least two entries or the index reads throw, and the
                // result always has exactly three, so any entries after the third are dropped.
                val flag = value as Boolean
                @Suppress("UNCHECKED_CAST")
                val flagsState = state as MutableState<List<Boolean>>
                // Replaces the third flag, keeping the first two
                flagsState.value = listOf(flagsState.value[0], flagsState.value[1], flag)
            }
        }
    }

}
