/*
 * Holds one string and passes it to one of two static calls when invoke is called, chosen by the
 * selector stored at construction.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several string-based factories, chosen by selector.
public final class BrazeMessagingStringThunk implements Function0 {

   public final String argument;
   public final int selector;

   public BrazeMessagingStringThunk(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.q1(argument);
         // Any nonzero selector, negative included, sends the string to the messaging service
         // helper instead of Braze.
         default:
            return BrazeFirebaseMessagingService.d(argument);
      }
   }
}
