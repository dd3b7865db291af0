/*
 * Wraps several static lookups behind one Function0: the constructor's int selects which one
 * invoke calls, and that call's result is returned as is. Only variant 0 returns Unit.INSTANCE
 * directly, and 7 or any unlisted value runs the default branch.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class BrazeRequestLookupFunction implements Function0 {

   public final int variant;

   public BrazeRequestLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // Each call to invoke repeats the lookup; no result is cached between calls.
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.N0();
         case 2:
            return BrazeNotificationUtils.f();
         case 3:
            return com.braze.requests.q_2.d();
         case 4:
            return com.braze.requests.framework.g_2.f();
         case 5:
            return InAppMessageImmersiveBase.o();
         case 6:
            return InAppMessageFullView.i();
         default:
            return com.braze.triggers.managers.f.c();
      }
   }
}
