/*
 * Selects one static lookup per instance by the variant given to the constructor and returns its
 * result each time invoke runs. Variants 0 and 5, and any value outside 0 to 8, return
 * Unit.INSTANCE without making a call.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.l0_2;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class BrazeStorageLookupFunction implements Function0 {

   /**
    * Set once; values 1 to 4 and 6 to 8 are the only ones that reach a lookup.
    */
   public final int variant;

   public BrazeStorageLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.P2();
         case 2:
            return ((BrazeGeofenceManager.Companion) null).b();
         case 3:
            return l0_2.a();
         case 4:
            return com.braze.requests.framework.g_2.d();
         case 5:
            return Unit.INSTANCE;
         case 6:
            return InAppMessageSlideup.l();
         case 7:
            return InAppMessageHtmlBaseView.b();
         case 8:
            return com.braze.storage.v_2.a();
         default:
            return Unit.INSTANCE;
      }
   }
}
