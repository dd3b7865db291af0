/*
 * Recompose callback for the work-info screen. It holds only the view model and the two masks, and
 * calls LoyaltyWorkInfoScreen again with the supplied Composer.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyWorkInfoScreenKt;
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorkInfoScreenLambda implements Function2 {
   public final LoyaltyRequestInfoViewModel viewModel;
   public final int changedFlags;
   /**
    * Default mask from the original call, forwarded as is so that parameters omitted there keep
    * their defaults.
    */
   public final int defaultFlags;

   public WorkInfoScreenLambda(final LoyaltyRequestInfoViewModel viewModel, final int changed, final int defaults) {
      this.viewModel = viewModel;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed mask gets bit 0 set before the repeated call.
      LoyaltyWorkInfoScreenKt.LoyaltyWorkInfoScreen(this.viewModel, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
