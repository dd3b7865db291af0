/*
 * Recompose callback for the loyalty exit dialog. It keeps the shared show-dialog state and the
 * dismiss handler, and re-invokes LoyaltyExitDialog with them.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyRequestInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExitDialogLambda implements Function2 {
   public final MutableState showExitDialog;
   public final Function0 onDismiss;
   public final int changedFlags;

   public ExitDialogLambda(final MutableState showExitDialog, final Function0 onDismiss, final int changed) {
      this.showExitDialog = showExitDialog;
      this.onDismiss = onDismiss;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only a changed mask is passed here, with no default mask. The state object itself is
      // forwarded rather than a snapshot of its value, so the dialog reads the current value.
      LoyaltyRequestInfoScreenKt.LoyaltyExitDialog(this.showExitDialog, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
