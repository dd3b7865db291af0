package app.braze.thunks;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several string-based factories, chosen by selector.
public final class BrazeStringLookupThunk implements Function0 {

   public final String argument;
   public final int selector;

   public BrazeStringLookupThunk(String argument, int selector) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            // Any selector other than 0, including negative or out-of-range values, falls through
            // to this branch, so callers never get an exception for an unknown selector.
            return Braze.L1(argument);
         default:
            return com.braze.storage.p_2.l(argument);
      }
   }
}
