/*
 * Wraps one of four click reactions as a no-argument function. invoke switches on the stored
 * opcode and casts target and callback for that branch. Opcodes 0 to 2 pass a value taken from
 * target to the callback, and any other opcode calls toMain on target, using callback as the
 * activity.
 */
package app.cart.compose

import androidx.activity.ComponentActivity
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.order.GetOrderDetailSellerModel
import com.zalvator.model.model.search.history.SearchHistoryModel
import com.zalvator.routable.AppRoutable

/**
 * Click action that forwards a seller id, search history item or order seller id,
 * or navigates to main
 */
class ClickAction(
    private val opcode: Int,
    private val target: Any?,
    private val callback: Any?
) : () -> Unit {

    /**
     * The callback comes first in this constructor but is moved to the third slot, so invoke reads
     * it the same way for every opcode.
     */
    constructor(callback: Function1<*, *>, opcode: Int, target: Any?) : this(opcode, target, callback)

    override operator fun invoke() {
        when (opcode) {
            0 -> {
                // SellerModel callback
                (target as SellerModel).id?.let {
                    val clickHandler = callback as (String) -> Unit
                    clickHandler(it)
                }
            }
            1 -> {
                // SearchHistoryModel callback
                val navigateToSearch = callback as (SearchHistoryModel) -> Unit
                navigateToSearch(target as SearchHistoryModel)
            }
            2 -> {
                // GetOrderDetailSellerModel callback
                val navigateToStore = callback as (String?) -> Unit
                // Unlike opcode 0, a null sellerId is still passed on, because this handler
                // accepts String?.
                navigateToStore((target as GetOrderDetailSellerModel).sellerId)
            }
            else -> {
                // Default: navigate to main
                (target as AppRoutable).toMain(callback as ComponentActivity)
            }
        }
    }
}
