/*
 * Keeps one string and passes it to one of four static calls when invoke is called, chosen by the
 * selector set at construction. The result is not cached.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several string-based factories, chosen by selector.
public final class BrazeWebContentThunk implements Function0 {

   public final String argument;
   public final int selector;

   public BrazeWebContentThunk(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.M2(argument);
         case 1:
            return com.braze.managers.i_2.b(argument);
         case 2:
            return WebContentUtils.g(argument);
         // Selector 3 and every value outside 0 to 2 pass the string to the in-app web view
         // listener.
         default:
            return DefaultInAppMessageWebViewClientListener.d(argument);
      }
   }
}
