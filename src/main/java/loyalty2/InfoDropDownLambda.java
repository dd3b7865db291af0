/*
 * Recompose callback for the work-info drop-down. It stores one call's expanded flag, label, hint,
 * option list, selection state and selection handler, and repeats the LoyaltyInfoDropDown call
 * with them when Compose re-runs that scope.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyWorkInfoScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoDropDownLambda implements Function2 {
   /**
    * Fixed at capture time; a new expanded value reaches the drop-down only through a new call
    * that builds a fresh instance.
    */
   public final boolean expanded;
   public final String label;
   public final String hint;
   public final List options;
   public final State selectedState;
   public final Function1 onOptionSelected;
   public final int changedFlags;

   public InfoDropDownLambda(final boolean expanded, final String label, final String hint, final List options, final State selectedState, final Function1 onOptionSelected, final int changed) {
      this.expanded = expanded;
      this.label = label;
      this.hint = hint;
      this.options = options;
      this.selectedState = selectedState;
      this.onOptionSelected = onOptionSelected;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only a changed mask is forwarded, with bit 0 set; the changed argument of invoke is
      // unused.
      LoyaltyWorkInfoScreenKt.LoyaltyInfoDropDown(this.expanded, this.label, this.hint, this.options, this.selectedState, this.onOptionSelected, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
