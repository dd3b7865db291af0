/*
 * Maps a variant fixed at construction to one static lookup, called each time invoke runs, with
 * its result passed back as the function's value. Variants 0, 2 and 4 return Unit.INSTANCE, and
 * any value other than 0 to 6 goes to the default branch and returns the HTML full-view factory
 * call.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.managers.b0_2;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.zalvator.app.ui.product.detail.viewholder.ServiceExpandableViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class BrazeNotificationLookupFunction implements Function0 {

   /**
    * Any int is accepted; no range check is made before the switch.
    */
   public final int variant;

   public BrazeNotificationLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.E();
         case 2:
            ServiceExpandableViewHolder.Companion companion = ServiceExpandableViewHolder.Companion;
            return Unit.INSTANCE;
         case 3:
            return b0_2.d();
         case 4:
            return Unit.INSTANCE;
         case 5:
            return BrazeNotificationUtils.p();
         case 6:
            return BrazeInAppMessageManager.U();
         default:
            return DefaultInAppMessageHtmlFullViewFactory.a();
      }
   }
}
