/*
 * Holds one of two no-argument callbacks, picked by kind when the object is built; first and
 * second are cast on every call, so each must match the branch that kind selects.
 */
package app.compose.productdetail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.unified.UnifiedProductItemModel

/** Runs one of two small callbacks, chosen by [kind]. */
class ProductItemClickLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
  /**
   * Kind 0 sends the click and returns Unit; every other kind returns whether the bottom inset,
   * measured with the given Density, is greater than zero.
   */
  override fun invoke(): Any? = when (this.kind) {
      0 -> {
        // A null product still sends ItemClick, with productId taken from toDefaultValue on a null
        // skuNumber.
        val product = second as UnifiedProductItemModel?
        (first as (UnifiedProductsAction.ItemClick) -> Unit).invoke(UnifiedProductsAction.ItemClick(productId = product?.skuNumber.toDefaultValue()))
      }
      else -> (first as WindowInsets).getBottom(second as Density) > 0
    }
}
