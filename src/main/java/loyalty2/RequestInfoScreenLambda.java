/*
 * Recompose callback for the request-info screen. It keeps the view model and page number from one
 * LoyaltyRequestInfoScreen call and repeats that call with the Composer that Compose passes in.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyRequestInfoScreenKt;
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestInfoScreenLambda implements Function2 {
   public final LoyaltyRequestInfoViewModel viewModel;
   /**
    * The repeated call always renders this captured page.
    */
   public final int page;
   public final int changedFlags;

   public RequestInfoScreenLambda(final LoyaltyRequestInfoViewModel viewModel, final int page, final int changed) {
      this.viewModel = viewModel;
      this.page = page;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Ignores the changed argument of invoke and forwards the stored mask with bit 0 set.
      LoyaltyRequestInfoScreenKt.LoyaltyRequestInfoScreen(this.viewModel, this.page, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
