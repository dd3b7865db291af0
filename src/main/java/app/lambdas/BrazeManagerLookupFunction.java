/*
 * Dispatches invoke to one of several static lookups chosen by the variant passed to the
 * constructor, returning whatever that call gives. Variants 0 and 5 return Unit.INSTANCE, and 8 or
 * any value the switch does not list reaches the default, which returns the triggers-manager call.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class BrazeManagerLookupFunction implements Function0 {

   public final int variant;

   public BrazeManagerLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // Negative variants also fall to the default branch, not to variant 0.
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.w2();
         case 2:
            return com.braze.managers.k_2.f();
         case 3:
            return com.braze.managers.z_2.b();
         case 4:
            return BrazeNotificationUtils.y();
         case 5:
            return Unit.INSTANCE;
         case 6:
            return InAppMessageImmersiveBase.m();
         case 7:
            return InAppMessageFullView.h();
         default:
            return com.braze.triggers.managers.f.h();
      }
   }
}
