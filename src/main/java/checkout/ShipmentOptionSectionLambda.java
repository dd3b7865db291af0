/*
 * Restart lambda for ShipmentOptionSection. It captures a delivery option, two flags, a
 * no-argument selection callback and changed bits, and invoke calls the section again with the
 * composer it receives.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShipmentOptionSectionLambda implements Function2 {
   public final boolean isEnabled;
   public final boolean isSelected;
   /**
    * A Function0, so this selection callback takes no argument, unlike the Function1 held by
    * SelectShipmentOptionLambda.
    */
   public final Function0 onSelect;
   public final DeliveryOptionModel option;
   public final int changedFlags;

   /**
    * isSelected comes before isEnabled, matching the callee's order; swapping them would show
    * enabled options as selected.
    */
   public ShipmentOptionSectionLambda(DeliveryOptionModel option, boolean isSelected, boolean isEnabled, Function0 onSelect, int changed) {
      this.option = option;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.onSelect = onSelect;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only changedFlags with bit 1 set reaches the section; with changedFlags 8 it receives
      // updateChangedFlags(9).
      ShipmentOptionSectionKt.ShipmentOptionSection(this.option, this.isSelected, this.isEnabled, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
