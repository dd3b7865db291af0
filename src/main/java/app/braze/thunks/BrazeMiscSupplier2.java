/*
 * Runs one of several static Braze calls when invoke is called, chosen by the selector given to
 * the constructor. Nothing is cached, so each invoke makes the call again.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class BrazeMiscSupplier2 implements Function0 {

   public final int selector;

   public BrazeMiscSupplier2(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.Z2();
         case 1:
            return Braze.k2();
         case 2:
            return BrazeUser.g0();
         case 3:
            return com.braze.images.d.c();
         case 4:
            return com.braze.managers.t0_2.f();
         case 5:
            return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
         // Selector 6 and every value outside 0 to 6 return the Unit singleton. Only selectors 0
         // to 5 reach a Braze call.
         case 6:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
