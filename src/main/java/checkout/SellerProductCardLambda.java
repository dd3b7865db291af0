/*
 * Restart lambda that re-runs productInformation for one captured seller product, using the
 * composer passed to invoke.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellerProductCardLambda implements Function2 {
   public final SellerModel.ProductModel $product;
   public final int $$changed;

   /**
    * Takes the product and then its changed bits.
    */
   public SellerProductCardLambda(SellerModel.ProductModel productModel, int i) {
      this.$product = productModel;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer $composer = (Composer) obj;
      ((Integer) obj2).intValue();
      // The unboxed changed argument is discarded. The captured $$changed with bit 1 set is passed
      // instead, so 4 becomes 5.
      SellerShopItemsKt.productInformation(this.$product, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
