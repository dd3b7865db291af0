package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.PriceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for RedPrice; the fields named priceDisplay and currency hold its two string
 * arguments, and changedFlags holds the changed bits.
 */
public final class RedPriceLambda implements Function2 {
   public final int changedFlags;
   public final boolean showDiscount;
   public final String priceDisplay;
   public final String currency;
   public final int defaultFlags;

   public RedPriceLambda(String priceDisplay, String currency, boolean showDiscount, int changed, int defaults) {
      this.priceDisplay = priceDisplay;
      this.currency = currency;
      this.showDiscount = showDiscount;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // defaultFlags goes through as is; only the changed bits get the force bit.
      PriceKt.RedPrice(this.priceDisplay, this.currency, this.showDiscount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
