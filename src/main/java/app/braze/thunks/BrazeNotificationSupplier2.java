/*
 * Runs one of seven static Braze-library calls when invoke is called, chosen by the selector fixed
 * at construction. Every branch calls into the library, and none returns a constant.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.communication.e_2;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class BrazeNotificationSupplier2 implements Function0 {

   public final int selector;

   public BrazeNotificationSupplier2(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.Companion.j();
         case 1:
            return e_2.b();
         case 2:
            return com.braze.managers.m_2.l();
         case 3:
            return BrazeNotificationPayload.Companion.h();
         case 4:
            return BrazeNotificationUtils.K();
         case 5:
            return BrazeInAppMessageManager.C();
         // Selectors other than 0 through 5, negatives included, fall through to the BrazeLogger
         // call. An out-of-range selector therefore never fails; it picks this branch instead.
         default:
            return BrazeLogger.d();
      }
   }
}
