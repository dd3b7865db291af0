/*
 * No-argument click callback that reports an address bottom-sheet click to the view model's input,
 * then returns Unit as Kotlin callers expect.
 */
package loyalty2;

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressSheetClickAction implements Function0 {
   public final boolean addressSheetVisible;
   public final LoyaltyRequestInfoViewModel viewModel;

   public AddressSheetClickAction(final boolean addressSheetVisible, final LoyaltyRequestInfoViewModel viewModel) {
      this.addressSheetVisible = addressSheetVisible;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // The flag is captured once at construction, so a true value suppresses the click for as
      // long as this instance is used.
      if (!this.addressSheetVisible) {
         this.viewModel.getInput().updateAddressBottomSheetClick(true);
      }
      return Unit.INSTANCE;
   }
}
