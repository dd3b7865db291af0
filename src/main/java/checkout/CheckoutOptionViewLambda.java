package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.component.CheckoutOptionViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for CheckoutOptionView that keeps the arguments, the changed bits and the default
 * mask from the first call.
 */
public final class CheckoutOptionViewLambda implements Function2 {
   public final Function3 content;
   public final int iconRes;
   public final String label;
   public final Modifier modifier;
   public final Function0 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * changed is the changed bits and defaults the default mask; mixing them up changes which parameters take
    * their defaults.
    */
   public CheckoutOptionViewLambda(Modifier modifier, int iconRes, String label, Function0 onClick, Function3 content, int changed, int defaults) {
      this.modifier = modifier;
      this.iconRes = iconRes;
      this.label = label;
      this.onClick = onClick;
      this.content = content;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // defaultFlags is passed through unchanged so omitted parameters keep their default values on
      // the re-run; only the changed bits get the force bit.
      CheckoutOptionViewKt.CheckoutOptionView(this.modifier, this.iconRes, this.label, this.onClick, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
