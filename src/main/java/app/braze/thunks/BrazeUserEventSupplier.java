/*
 * Runs one of thirteen static calls into the Braze library when invoke is called, chosen by the
 * selector fixed at construction. The switch is the only logic, and each invoke repeats the call
 * because no result is stored.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class BrazeUserEventSupplier implements Function0 {

   /**
    * Meaningful values are 0 through 11. Any other value selects the default branch instead of
    * failing.
    */
   public final int selector;

   public BrazeUserEventSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.p0();
         case 1:
            return Braze.a2();
         case 2:
            return BrazeUser.Q();
         case 3:
            return com.braze.events.a_2.c();
         case 4:
            return com.braze.managers.y_2.b();
         case 5:
            return com.braze.models.outgoing.event.a_2.b();
         case 6:
            return BrazeNotificationUtils.z();
         case 7:
            return com.braze.requests.d.d();
         case 8:
            return com.braze.requests.framework.d.b();
         case 9:
            return InAppMessageBase.j();
         case 10:
            return WebContentUtils.k();
         case 11:
            return BaseBrazeActionStep$Companion$runOnUser$1.a();
         // Any selector outside 0 to 11 reaches this branch and returns the web view client
         // listener's result.
         default:
            return DefaultInAppMessageWebViewClientListener.a();
      }
   }
}
