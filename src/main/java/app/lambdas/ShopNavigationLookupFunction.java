/*
 * Maps a variant fixed at construction to one action that invoke runs. Most values return the
 * result of a static lookup, variants 0, 1 and 9 return Unit.INSTANCE, and the default branch
 * records an analytics entry point. Any value outside 0 to 13, negatives included, reaches that
 * default.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.MessageButton;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.zalvator.app.ui.shop.ShopFragment;
import com.zalvator.domain.util.AnalyticsEventHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class ShopNavigationLookupFunction implements Function0 {

   /**
    * Only this value decides the branch; the class holds no other state.
    */
   public final int variant;

   public ShopNavigationLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Braze.j1();
         case 3:
            return Braze.N();
         case 4:
            return BrazeUser.a();
         case 5:
            return ((BrazeGeofenceManager.Companion) null).c();
         case 6:
            return com.braze.managers.m_2.A();
         case 7:
            return BrazeNotificationUtils.k();
         case 8:
            return com.braze.requests.v_2.l();
         case 9:
            return Unit.INSTANCE;
         case 10:
            return MessageButton.c();
         case 11:
            return InAppMessageHtmlBaseView.i();
         case 12:
            return com.braze.storage.v_2.b();
         case 13:
            return com.braze.support.j_2.a();
         default:
            ShopFragment.Companion companion = ShopFragment.Companion;
            // Each invoke of such an instance repeats this call with the same "Shop Navigation
            // Bar" label and returns Unit.INSTANCE rather than a lookup result.
            AnalyticsEventHelper.INSTANCE.setEventEntryPoint("Shop Navigation Bar");
            return Unit.INSTANCE;
      }
   }
}
