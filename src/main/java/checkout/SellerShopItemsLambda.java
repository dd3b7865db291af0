/*
 * Restart lambda that re-runs sellerCoupon for the captured seller model, passing the composer it
 * receives in invoke.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.model.model.checkout.SellersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellerShopItemsLambda implements Function2 {
   public final SellersModel $seller;
   public final int $$changed;

   public SellerShopItemsLambda(SellersModel sellersModel, int i) {
      this.$seller = sellersModel;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer $composer = (Composer) obj;
      ((Integer) obj2).intValue();
      // Because bit 1 is forced, a stored $$changed of 0 arrives as updateChangedFlags(1). The
      // second argument of invoke does not affect it.
      SellerShopItemsKt.sellerCoupon(this.$seller, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
