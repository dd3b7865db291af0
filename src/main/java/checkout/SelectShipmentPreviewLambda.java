/*
 * Restart lambda for PreviewSelectShipmentOptionSection, which needs only a composer and changed
 * bits.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SelectShipmentOptionSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectShipmentPreviewLambda implements Function2 {
   public final int changedFlags;

   public SelectShipmentPreviewLambda(int changed) {
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only the stored bits matter. With changedFlags 0 the preview gets updateChangedFlags(1),
      // whatever the changed argument of invoke holds.
      SelectShipmentOptionSectionKt.PreviewSelectShipmentOptionSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
