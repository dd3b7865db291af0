/*
 * Restart lambda for FinalPriceSection. It holds the quotation summary, the loading and footer
 * flags, the action callback, and both the changed bits and the default mask. invoke replays that
 * call with the composer it receives.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.FinalPriceSectionKt;
import com.zalvator.model.model.checkout.QuotationSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FinalPriceSectionLambda implements Function2 {
   public final boolean isLoading;
   public final boolean isFooterVisible;
   public final Function1 onAction;
   public final QuotationSummaryModel summary;
   public final int changedFlags;
   /**
    * Default mask sent unchanged, so parameters that took defaults on the first call take them
    * again.
    */
   public final int defaultFlags;

   /**
    * isLoading comes before isFooterVisible, the order FinalPriceSection takes them in.
    */
   public FinalPriceSectionLambda(QuotationSummaryModel summary, boolean isLoading, boolean isFooterVisible, Function1 onAction, int changed, int defaults) {
      this.summary = summary;
      this.isLoading = isLoading;
      this.isFooterVisible = isFooterVisible;
      this.onAction = onAction;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only changedFlags gets bit 1. The invoke argument named changed is not read.
      FinalPriceSectionKt.FinalPriceSection(this.summary, this.isLoading, this.isFooterVisible, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
