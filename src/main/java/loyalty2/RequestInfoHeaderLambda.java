/*
 * Recompose callback for the request-info header. It stores the title and the back and edit click
 * handlers, and re-runs LoyaltyRequestInfoHeader with them.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyRequestInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RequestInfoHeaderLambda implements Function2 {
   public final String title;
   /**
    * This class never calls either handler; it only forwards them.
    */
   public final Function0 onBackClick;
   public final Function0 onEditClick;
   public final int changedFlags;
   public final int defaultFlags;

   public RequestInfoHeaderLambda(final String title, final Function0 onBackClick, final Function0 onEditClick, final int changed, final int defaults) {
      this.title = title;
      this.onBackClick = onBackClick;
      this.onEditClick = onEditClick;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The default mask travels unchanged, while the changed mask gets bit 0 forced so the
      // repeated call counts as a forced recomposition.
      LoyaltyRequestInfoScreenKt.LoyaltyRequestInfoHeader(this.title, this.onBackClick, this.onEditClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
