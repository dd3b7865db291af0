/*
 * Runs one no-argument static call only when invoke is called, chosen by an integer fixed at
 * construction. Each invoke repeats the call and keeps no result.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.support.HtmlUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class BrazeHtmlSupplier implements Function0 {

   public final int selector;

   public BrazeHtmlSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.n2();
         case 1:
            return BrazeNotificationUtils.a();
         case 2:
            return HtmlUtils.a();
         case 3:
            return UserJavascriptInterfaceBase.b();
         // Selectors outside 0 to 3, negatives included, return Kotlin's Unit singleton and call
         // nothing.
         default:
            return Unit.INSTANCE;
      }
   }
}
