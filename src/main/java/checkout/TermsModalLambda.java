/*
 * Restart lambda shared by two composables that each take one object plus changed bits. Variant 0
 * re-runs PointDiscountTermAndConsModal with the object cast to MutableState. Any other variant
 * re-runs AffiliateTermConditions with the object cast to List.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.PointDiscountTermAndConsModalKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionRegisterSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsModalLambda implements Function2 {
   public final int variant;
   /**
    * Holds the changed bits; invoke ORs 1 into this value before each call.
    */
   public final int $type;
   /**
    * Typed Object because the two variants need different types. It must match the cast its
    * variant applies, or invoke throws ClassCastException.
    */
   public final Object $visible;

   /**
    * Arguments come as (object, changed bits, variant), which is not the field order.
    */
   public TermsModalLambda(Object obj, int i, int i2) {
      this.variant = i2;
      this.$visible = obj;
      this.$type = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer $composer = (Composer) obj;
      ((Integer) obj2).intValue();
      switch (this.variant) {
         case 0:
            PointDiscountTermAndConsModalKt.PointDiscountTermAndConsModal((MutableState) this.$visible, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$type | 1));
            return Unit.INSTANCE;
         default:
            AffiliateCommissionRegisterSectionKt.AffiliateTermConditions((List) this.$visible, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$type | 1));
            return Unit.INSTANCE;
      }
   }
}
