/*
 * Restart lambda for PremiumDeliveryInfo. It stores the delivery option, checked flag and changed
 * bits, and invoke calls PremiumDeliveryInfo again with the supplied composer, then returns Unit.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumDeliveryInfoLambda implements Function2 {
   public final boolean isChecked;
   public final DeliveryOptionModel option;
   public final int changedFlags;

   public PremiumDeliveryInfoLambda(DeliveryOptionModel option, boolean isChecked, int changed) {
      this.option = option;
      this.isChecked = isChecked;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument is dropped and the stored bits with bit 1 set are used instead, so a
      // stored 2 becomes 3.
      ShipmentOptionSectionKt.PremiumDeliveryInfo(this.option, this.isChecked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
