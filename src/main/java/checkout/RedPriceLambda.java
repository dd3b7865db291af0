package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.PriceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for RedPrice; the fields named withDot0 and withDot1 hold its two string
 * arguments, and $type holds the changed bits.
 */
public final class RedPriceLambda implements Function2 {
   public final int $type;
   public final boolean $withDot;
   public final String $withDot0;
   public final String $withDot1;
   public final int defaultFlags;

   public RedPriceLambda(String withDot0, String withDot1, boolean withDot, int type, int defaults) {
      this.$withDot0 = withDot0;
      this.$withDot1 = withDot1;
      this.$withDot = withDot;
      this.$type = type;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // defaultFlags goes through as is; only the changed bits get the force bit.
      PriceKt.RedPrice(this.$withDot0, this.$withDot1, this.$withDot, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$type | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
