/*
 * Packs several zero-argument lookups into one Function0 type: the int given to the constructor
 * picks which static call invoke makes, and that call's result is returned unchanged. Variants 0
 * and 7, and any value outside 0 to 9, return Unit.INSTANCE without calling anything.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.b0_2;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class BrazeCallbackLookupFunction implements Function0 {

   /**
    * Fixed at construction and read on every invoke, so one instance takes the same branch each
    * time.
    */
   public final int variant;

   public BrazeCallbackLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.q0();
         case 2:
            return Braze.q2();
         case 3:
            return com.braze.f.a();
         case 4:
            return BrazeConfigurationProvider.s();
         case 5:
            return b0_2.f();
         case 6:
            return com.braze.managers.m_2.E();
         case 7:
            return Unit.INSTANCE;
         case 8:
            return BrazeNotificationUtils.L();
         case 9:
            return BrazeInAppMessageManager.O();
         default:
            return Unit.INSTANCE;
      }
   }
}
