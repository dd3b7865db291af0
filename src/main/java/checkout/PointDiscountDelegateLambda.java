/*
 * Restart lambda for redeemDiscountPointSection. It keeps the point model, enabled flag, click and
 * change callbacks, and the changed bits, and invoke calls the section again with them. It carries
 * no default mask, so the section is re-run with only a composer and changed bits.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.PointDiscountSectionKt;
import com.zalvator.model.model.checkout.ZalvaTorPointModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointDiscountDelegateLambda implements Function2 {
   public final boolean $isEnabled;
   public final Function1 $onChange;
   public final Function0 $onClick;
   public final ZalvaTorPointModel $point;
   public final int $$changed;

   /**
    * Arguments map by position: model, enabled flag, click callback, change callback, changed
    * bits.
    */
   public PointDiscountDelegateLambda(ZalvaTorPointModel zalvaTorPointModel, boolean z, Function0 function0, Function1 function1, int i) {
      this.$point = zalvaTorPointModel;
      this.$isEnabled = z;
      this.$onClick = function0;
      this.$onChange = function1;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Setting bit 1 forces the section to recompose; for example, 6 becomes 7.
      int $force = 1 | this.$$changed;
      ZalvaTorPointModel point = this.$point;
      boolean z = this.$isEnabled;
      Function0 function0 = this.$onClick;
      Function1 function1 = this.$onChange;
      PointDiscountSectionKt.redeemDiscountPointSection(point, z, function0, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags($force));
      return Unit.INSTANCE;
   }
}
