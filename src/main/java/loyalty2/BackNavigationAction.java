/*
 * Back-press callback for the loyalty request-info flow. It either finishes the whole activity or
 * steps the view model's input back one page, depending on the current value of the shared
 * exit-dialog state.
 */
package loyalty2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0 {
   public final ComponentActivity activity;
   public final LoyaltyRequestInfoViewModel viewModel;
   public final MutableState showExitDialog;

   public BackNavigationAction(final ComponentActivity activity, final LoyaltyRequestInfoViewModel viewModel, final MutableState showExitDialog) {
      this.activity = activity;
      this.viewModel = viewModel;
      this.showExitDialog = showExitDialog;
   }

   @Override
   public final Object invoke() {
      // The state is read when invoked, not when constructed, so a later change to the
      // MutableState decides the branch; unboxing throws if it holds null.
      if ((Boolean)this.showExitDialog.getValue()) {
         this.activity.finish();
      } else {
         this.viewModel.getInput().previous();
      }
      return Unit.INSTANCE;
   }
}
