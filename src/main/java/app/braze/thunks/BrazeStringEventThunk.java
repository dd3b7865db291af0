/*
 * Stores one string and, on each invoke, passes it to one of six static calls chosen by the
 * selector set at construction. Nothing is cached between invokes.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several string-based factories, chosen by selector.
public final class BrazeStringEventThunk implements Function0 {

   public final String argument;
   public final int selector;

   public BrazeStringEventThunk(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.S2(argument);
         case 1:
            return BrazeUser.V(argument);
         case 2:
            return com.braze.managers.i_2.c(argument);
         case 3:
            return com.braze.managers.y_2.b(argument);
         case 4:
            return com.braze.models.outgoing.event.a_2.j(argument);
         // Selector 5 and any out-of-range value, negative included, hand the string to
         // WebContentUtils.
         default:
            return WebContentUtils.l(argument);
      }
   }
}
