/*
 * Wraps one of two no-argument actions in a single function object, and the constructor used fixes
 * the branch. Built from a best-price model, it hands the best offer's coupon code to onResult.
 * Built from an expanded flag, it first sets that flag false and then reports LeftButtonClicked to
 * onDismiss.
 */
package app.callbacks.compose

import androidx.compose.runtime.MutableState
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

// Either passes the best offer's coupon code on, or closes a dialog and reports the left button.
class BestPriceCouponLambda private constructor(
    val kind: Int,
    val state: Any?,
    val onResult: (Any?) -> Any?,
) : () -> Any? {
    constructor(onResult: (Any?) -> Any?, bestPrice: ProductBestPriceModel?) : this(
        kind = 0,
        state = bestPrice,
        onResult = onResult,
    )

    constructor(expanded: MutableState<Boolean>, onDismiss: (Any?) -> Any?) : this(
        kind = 1,
        state = expanded,
        onResult = onDismiss,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            onResult((state as ProductBestPriceModel?)?.bestOffers?.coupon?.code.toDefaultValue())
            // Whatever the callback returns is dropped, so both branches yield Unit.
            Unit
        }
        else -> {
            (state as MutableState<Boolean>).value = false
            onResult(BlueprintDialogAction.LeftButtonClicked)
            Unit
        }
    }
}
