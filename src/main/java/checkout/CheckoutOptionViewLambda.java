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
   public final Function3 $content;
   public final int $index;
   public final String $label;
   public final Modifier $modifier;
   public final Function0 $onClick;
   public final int $$changed;
   public final int $$default;

   /**
    * i2 is the changed bits and i3 the default mask; mixing them up changes which parameters take
    * their defaults.
    */
   public CheckoutOptionViewLambda(Modifier modifier, int i, String str, Function0 function0, Function3 function3, int i2, int i3) {
      this.$modifier = modifier;
      this.$index = i;
      this.$label = str;
      this.$onClick = function0;
      this.$content = function3;
      this.$$changed = i2;
      this.$$default = i3;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer $composer = (Composer) obj;
      ((Integer) obj2).intValue();
      // $$default is passed through unchanged so omitted parameters keep their default values on
      // the re-run; only the changed bits get the force bit.
      CheckoutOptionViewKt.CheckoutOptionView(this.$modifier, this.$index, this.$label, this.$onClick, this.$content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
