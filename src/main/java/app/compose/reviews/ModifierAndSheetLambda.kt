/*
 * Groups six one-argument callbacks picked by kind: one makes a Modifier fill its maximum height,
 * one makes a navigation pop inclusive, and the other four only cast their input and return Unit.
 */
package app.compose.reviews

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.navigation.PopUpToBuilder
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

/** Runs one of several small callbacks, chosen by [kind]. */
class ModifierAndSheetLambda(
    private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (this.kind) {
      // Returns a new Modifier chained from the input; the input itself is left as it was.
      0 -> (input as Modifier).fillMaxHeight()
      1 -> {
        input as PointerInputChange
        Unit
      }
      2 -> {
        val builder = input as PopUpToBuilder
        // With inclusive set, the popUpTo destination itself is also removed from the back stack.
        builder.inclusive = true
      }
      3 -> {
        input as MobileOrderDetailShipmentModel
        Unit
      }
      4 -> {
        input as ProductSearchFilterModel.Options
        Unit
      }
      else -> {
        input as AffiliateLandingAction
        Unit
      }
    }
}
