/*
 * Holds three unrelated no-argument actions in one Function0, picked by kind. Both captured values
 * are untyped, and each branch casts them to the types it expects, so pairing a kind with the
 * wrong values fails with ClassCastException.
 */
package app.lambdas

import com.braze.Braze
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

internal class ActionFunction0(private val kind: Int, val `$product`: Any?, val `$itemClick`: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val skuNumber = (`$product` as ProductComparisonInfoModel.Sku).skuNumber
            // When the SKU number is null, the click callback is never called.
            if (skuNumber != null) {
                (`$itemClick` as Function1<String, Unit>).invoke(skuNumber)
            }
            Unit
        }
        1 -> Braze.r0(`$product` as String, `$itemClick` as String)
        else -> {
            val impl = `$product` as IdeaDelegateImpl
            impl.activity.snackbarPositive(impl.activity.getString(R.string.idea_board_saved))
            impl.updateIdeaSaved(`$itemClick` as String, true)
            Unit
        }
    }
}
