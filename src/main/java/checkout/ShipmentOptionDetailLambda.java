/*
 * Restart lambda for TitleSection. It keeps the delivery option, the checked flag and the changed
 * bits, and invoke calls TitleSection again with them and the supplied composer.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShipmentOptionDetailLambda implements Function2 {
   public final boolean isChecked;
   public final DeliveryOptionModel option;
   public final int changedFlags;

   public ShipmentOptionDetailLambda(DeliveryOptionModel option, boolean isChecked, int changed) {
      this.option = option;
      this.isChecked = isChecked;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Option comes before the flag, as in the constructor. Bit 1 forces a redraw, and the
      // changed argument of invoke is ignored.
      ShipmentOptionSectionKt.TitleSection(this.option, this.isChecked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
