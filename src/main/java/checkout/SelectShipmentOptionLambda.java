/*
 * Restart lambda for SelectShipmentOptionSection. It holds a delivery option, a Compose State
 * object, a selection callback and changed bits, and invoke passes them back with a new composer.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.zalvator.app.ui.checkout.component.SelectShipmentOptionSectionKt;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectShipmentOptionLambda implements Function2 {
   public final DeliveryOptionModel option;
   public final Function1 onSelect;
   /**
    * The State object itself is stored, not its value, so each re-run hands the same State object
    * to the section.
    */
   public final State selectedState;
   public final int changedFlags;

   public SelectShipmentOptionLambda(DeliveryOptionModel option, State selectedState, Function1 onSelect, int changed) {
      this.option = option;
      this.selectedState = selectedState;
      this.onSelect = onSelect;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Stored bits get bit 1 here, and the changed argument is unused.
      SelectShipmentOptionSectionKt.SelectShipmentOptionSection(this.option, this.selectedState, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
