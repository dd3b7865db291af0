/*
 * Keeps one string and passes it to one of three static calls when invoke is called, chosen by the
 * selector set at construction.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several string-based factories, chosen by selector.
public final class BrazeUserStringThunk2 implements Function0 {

   public final String argument;
   public final int selector;

   public BrazeUserStringThunk2(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.n1(argument);
         case 1:
            return BrazeUser.a0(argument);
         // Selector 2 and every value other than 0 and 1 use this storage lookup.
         default:
            return com.braze.storage.p_2.m(argument);
      }
   }
}
