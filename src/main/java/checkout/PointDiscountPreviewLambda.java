/*
 * Restart lambda for two composables that take only a composer and changed bits, picked by
 * variant. 0 re-runs MinimumPointDiscountSection, and any other value re-runs
 * PreviewImageAndCheckBoxFilter.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.checkout.component.PointDiscountSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointDiscountPreviewLambda implements Function2 {
   public final int changedFlags;
   /**
    * Read only in invoke's switch, and never changed after construction.
    */
   public final int variant;

   /**
    * Arguments come as (changedFlags, variant).
    */
   public PointDiscountPreviewLambda(int changedFlags, int variant) {
      this.variant = variant;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            PointDiscountSectionKt.MinimumPointDiscountSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         default:
            // Both branches pass changedFlags with bit 1 set and ignore the changed argument; for
            // example, 0 becomes 1.
            FilterCheckboxKt.PreviewImageAndCheckBoxFilter((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
      }
   }
}
