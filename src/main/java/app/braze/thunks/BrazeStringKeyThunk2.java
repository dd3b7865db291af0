package app.braze.thunks;

import com.braze.Braze;
import com.braze.k_2;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several string-based factories, chosen by selector.
public final class BrazeStringKeyThunk2 implements Function0 {

   public final String argument;
   public final int selector;

   public BrazeStringKeyThunk2(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.v0(argument);
         default:
            // Any selector except 0 reaches this branch, so no value is ever rejected.
            return k_2.a(argument);
      }
   }
}
