/*
 * Returns one of nine results when invoke is called, chosen by the selector fixed at construction:
 * a Braze-library call, a new ServiceProfessionalAdapter, or the Unit singleton. Callers must know
 * each selector's result type because invoke returns Object.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.e_2;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl;
import com.zalvator.app.ui.service.ServiceInstallerFragment;
import com.zalvator.app.ui.service.adapter.ServiceProfessionalAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class CheckoutAndServiceSupplier implements Function0 {

   public final int selector;

   public CheckoutAndServiceSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.Companion.o();
         case 1:
            return e_2.b();
         case 2:
            return com.braze.models.a_2.a();
         case 3:
            return BrazeFirebaseMessagingService.Companion.k();
         case 4:
            return BrazeNotificationUtils.x();
         // Touching CheckoutViewModelImpl.Companion runs that class's static initialization if it
         // has not run yet. The branch's value is Unit.
         case 5: {
            CheckoutViewModelImpl.Companion companion = CheckoutViewModelImpl.Companion;
            return Unit.INSTANCE;
         }
         case 6:
            return BrazeInAppMessageManager.y();
         // Each invoke with selector 7 builds a new adapter, so repeated calls never share one
         // instance.
         case 7: {
            ServiceInstallerFragment.Companion companion = ServiceInstallerFragment.Companion;
            return new ServiceProfessionalAdapter();
         }
         // Values above 7 or below 0 return Unit and call nothing.
         default:
            return Unit.INSTANCE;
      }
   }
}
