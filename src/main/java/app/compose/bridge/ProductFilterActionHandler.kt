/*
 * Handles two-argument callbacks chosen by kind. Kind 0 applies a filter interaction to the filter
 * state held in captured: it works out each option's active flag and the current range input, then
 * writes one new filter copy. Any other kind handles a free sample tap on a product detail
 * fragment. That path sends guests to authentication and sends everyone else to the free sample
 * screen when a product is loaded. In kind 0 the second argument, and in kind 1 both arguments,
 * are only type-checked by casts.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

internal class ProductFilterActionHandler(
    private val kind: Int,
    private val captured: Any,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val option = first as ProductSearchFilterModel.Option
                second as SelectedProductFilterModel

                @Suppress("UNCHECKED_CAST")
                val selectedFilterState = captured as MutableState<ProductSearchFilterModel>

                val oldFilter = selectedFilterState.value

                // A clicked option toggles its isActive; a typed range marks the options whose value equals it
                val newOptions = oldFilter.options?.map { currentOption ->
                    if (option is ProductSearchFilterModel.Options) {
                        // Single select, when the clicked option was already active, deactivates
                        // it, so no option is left active.
                        if (oldFilter.type.isSingleSelect) {
                            // Single select: only the clicked option may stay active
                            if (currentOption.id == option.id) {
                                currentOption.copy(isActive = !currentOption.isActive)
                            } else {
                                currentOption.copy(isActive = false)
                            }
                        } else {
                            // Multi select
                            if (currentOption.id == option.id) {
                                // Multi select flips the stored isActive of the matching option.
                                currentOption.copy(isActive = !currentOption.isActive)
                            } else {
                                currentOption // Keep others as is
                            }
                        }
                    } else if (option is ProductSearchFilterModel.CurrentInput) {
                        // A typed range activates only the options whose value equals its two
                        // bounds as strings. For example, min 100 and max 500 match the value
                        // ["100", "500"], and every other option becomes inactive. If either bound
                        // is null, all options are deactivated.
                        val min = option.minValue
                        val max = option.maxValue
                        currentOption.copy(
                            isActive = min != null && max != null &&
                                currentOption.value == listOf(min.toString(), max.toString())
                        )
                    } else {
                        // Any other Option type leaves each option as stored.
                        currentOption
                    }
                }

                // Update CurrentInput
                val newCurrentInput = if (option is ProductSearchFilterModel.CurrentInput) {
                    option
                } else if (option is ProductSearchFilterModel.Options) {
                    val current = selectedFilterState.value.currentInput
                    // Only RANGE_KEYPAD filters take a range from the clicked option, and this
                    // happens whether the click activated the option or deactivated it. Other
                    // filter types keep the stored currentInput.
                    if (selectedFilterState.value.type == ProductSearchFilterModel.Type.RANGE_KEYPAD) {
                        // The option's value holds the range bounds as numeric strings
                        val min = option.value?.getOrNull(0)?.toDoubleOrNull()?.toInt()
                        val max = option.value?.getOrNull(1)?.toDoubleOrNull()?.toInt()
                        if (min != null && max != null) {
                            ProductSearchFilterModel.CurrentInput(minValue = min, maxValue = max)
                        } else current
                    } else current
                } else selectedFilterState.value.currentInput

                // Options and currentInput are written in a single assignment, so observers never
                // see one updated without the other.
                selectedFilterState.value = oldFilter.copy(
                    options = newOptions,
                    currentInput = newCurrentInput
                )
            }
            else -> { // 1
                first as String
                second as Long
                val fragment = captured as ProductDetailFragment

                // A guest is recorded as starting a login and is routed to authentication with the
                // fragment's result launcher instead of to the sample.
                if (fragment.mainPageViewModel.input.isGuestMode) {
                    fragment.mainPageViewModel.input.eventLoginInitiate("Free Sample")
                    fragment.appRoutable.toAuth(
                        fragment.fragmentActivity,
                        false,
                        fragment.addressResultLauncher
                    )
                } else {
                    // A null product makes the tap do nothing for a signed-in user.
                    fragment.product?.let { product ->
                        fragment.appRoutable.toFreeSample(fragment.fragmentActivity, product)
                    }
                }
            }
        }
    }

}
