package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.checkout.component.PointDiscountSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by two previews, chosen by variant: 0 is the minimum point discount
 * section, and any other value is the checkbox filter preview.
 */
public final class PointDiscountPreviewLambda implements Function2 {
   public final int changed;
   public final int variant;

   /**
    * Arguments come as (changed, variant), the reverse of the field order.
    */
   public PointDiscountPreviewLambda(int changed, int variant) {
      this.variant = variant;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = this.variant;
      int i2 = this.changed;
      switch (i) {
         case 0:
            // The int Compose passes in is not read; the saved changed bits with the force bit set
            // take its place.
            PointDiscountSectionKt.MinimumPointDiscountSection((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
            return Unit.INSTANCE;
         default:
            FilterCheckboxKt.PreviewImageAndCheckBoxFilter((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
            return Unit.INSTANCE;
      }
   }
}
