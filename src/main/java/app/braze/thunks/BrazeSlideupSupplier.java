/*
 * Runs one of eight static Braze-library calls, or returns the Unit singleton, when invoke is
 * called, chosen by the selector fixed at construction. The result type differs per branch, so
 * callers cast it themselves.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class BrazeSlideupSupplier implements Function0 {

   public final int selector;

   public BrazeSlideupSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.Companion.E();
         case 1:
            return RuntimeAppConfigurationProvider.b();
         case 2:
            return com.braze.managers.b0_2.e();
         case 3:
            return com.braze.managers.m_2.q();
         case 4:
            return BrazeNotificationUtils.S();
         // Selector 5 is the only branch here that calls nothing and returns Unit.
         case 5:
            return Unit.INSTANCE;
         case 6:
            return BrazeInAppMessageManager.r();
         case 7:
            return BrazeDeeplinkHandler.b();
         // Values above 7 or below 0 reach the slideup view factory call, so this branch also
         // covers every out-of-range selector.
         default:
            return DefaultInAppMessageSlideupViewFactory.a();
      }
   }
}
