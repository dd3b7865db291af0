/*
 * Restart lambda that re-runs ProductInvalidItem for the one invalid product it captured, passing
 * the composer it receives.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ProductInvalidSectionKt;
import com.zalvator.model.model.checkout.InvalidProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductInvalidSectionLambda implements Function2 {
   public final InvalidProduct product;
   public final int changedFlags;

   public ProductInvalidSectionLambda(InvalidProduct product, int changed) {
      this.product = product;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 1 is OR-ed into the stored changed bits to force the item to redraw. The changed
      // argument of invoke is unused.
      ProductInvalidSectionKt.ProductInvalidItem(this.product, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
