package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.PointDiscountSectionKt;
import com.zalvator.model.model.checkout.ZalvaTorPointModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PointDiscountSection; it keeps the point model, checked flag, tooltip-click
 * and switch callbacks, and the changed and default bits.
 */
public final class PointDiscountSectionLambda implements Function2 {
   public final boolean isChecked;
   public final Function1 onSwitchChecked;
   public final Function0 onTooltipClick;
   public final ZalvaTorPointModel point;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * The callbacks arrive as onTooltipClick then onSwitchChecked, the same order
    * PointDiscountSection takes them; swapping them would swap the click and change handlers.
    */
   public PointDiscountSectionLambda(ZalvaTorPointModel point, boolean isChecked, Function0 onTooltipClick, Function1 onSwitchChecked, int changed, int defaults) {
      this.point = point;
      this.isChecked = isChecked;
      this.onTooltipClick = onTooltipClick;
      this.onSwitchChecked = onSwitchChecked;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Forcing bit 1 re-runs the section even if its inputs look unchanged, and defaultFlags keeps
      // defaulted parameters defaulted.
      PointDiscountSectionKt.PointDiscountSection(this.point, this.isChecked, this.onTooltipClick, this.onSwitchChecked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
