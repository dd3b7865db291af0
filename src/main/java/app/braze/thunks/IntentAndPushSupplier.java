/*
 * Returns one of ten results when invoke is called, chosen by the selector fixed at construction.
 * Most branches call into the Braze library; one returns a design-system dimension field and one
 * returns Unit.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.IntentUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.zalvator.app.ui.profile.account.ManageAccountActivity;
import com.zalvator.designsystem.compose.theme.DimenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class IntentAndPushSupplier implements Function0 {

   public final int selector;

   public IntentAndPushSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.o();
         case 1:
            return Braze.Companion.n();
         case 2:
            // Returns the static field's current value directly, with no method call.
            return DimenKt.defaultDimension;
         case 3:
            return com.braze.managers.n0_2.b();
         case 4:
            return BrazeNotificationActionUtils.i();
         case 5:
            return BrazePushReceiver.Companion.i();
         // Reading ManageAccountActivity.Companion forces that class's static initialization the
         // first time. The branch returns Unit.
         case 6: {
            ManageAccountActivity.Companion companion = ManageAccountActivity.Companion;
            return Unit.INSTANCE;
         }
         case 7:
            return com.braze.storage.e0_2.P();
         case 8:
            return IntentUtils.a();
         // Selectors above 8 or below 0 call the web view client helper.
         default:
            return BrazeWebViewActivity$createWebViewClient$1.b();
      }
   }
}
