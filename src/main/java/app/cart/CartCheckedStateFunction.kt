/*
 * One function object with two behaviours: the seller-id constructor stores mode 0 and the
 * MutableState constructor stores mode 1, and the untyped target holds that constructor's seller
 * id or state.
 */
package app.cart

import androidx.compose.runtime.MutableState
import com.zalvator.model.model.cart.MyCartV2Model

// Mode 0 updates the cart's checked products; mode 1 updates a checked state and reports it.
class CartCheckedStateFunction private constructor(
    private val mode: Int,
    private val isIndeterminate: Boolean,
    private val onSuccessCallback: (Any?) -> Unit,
    private val target: Any?
) : (Any?) -> Any {

    constructor(
        checkedState: MutableState<Boolean>,
        onSuccessCallback: (Any?) -> Unit,
        isIndeterminate: Boolean
    ) : this(1, isIndeterminate, onSuccessCallback, checkedState)

    override fun invoke(input: Any?): Any {
        return when (mode) {
            0 -> {
                // The input must be a MyCartV2Model in mode 0 and a Boolean in mode 1, or the cast
                // throws ClassCastException.
                val state = input as MyCartV2Model
                state.copy(
                    sellers = state.cartCheckedAllProducts(
                        sellerId = target as String,
                        isSelected = isIndeterminate,
                        updatedSeller = onSuccessCallback
                    )
                )
            }
            else -> {
                // The result is true only for input false with isIndeterminate true; for example,
                // any true input yields false.
                val checked = !(input as Boolean) && isIndeterminate
                @Suppress("UNCHECKED_CAST")
                val checkedState = target as MutableState<Boolean>
                checkedState.value = checked
                // The callback receives the value just written, read back from the state.
                onSuccessCallback(checkedState.value)
                Unit
            }
        }
    }

    constructor(
        sellerId: String,
        isIndeterminate: Boolean,
        onSuccessCallback: (Any?) -> Unit
    ) : this(0, isIndeterminate, onSuccessCallback, sellerId)
}
