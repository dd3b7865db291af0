/*
 * Runs a wrapped Function0 and returns Unit.INSTANCE in place of its result.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// variant 0 은 콜백을 바로 호출하고, 그 외에는 null 검사 후 호출한다
public final class NullableCallbackInvoker implements Function0 {

   public final int variant;
   public final Function0 callback;

   public NullableCallbackInvoker(Function0 callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // No null check here: with variant 0, a null callback throws NullPointerException.
            this.callback.invoke();
            return Unit.INSTANCE;
         default:
            Function0 callback = this.callback;
            // A null callback makes invoke a no-op that still returns Unit.INSTANCE.
            if (callback != null) {
               callback.invoke();
            }
            return Unit.INSTANCE;
      }
   }
}
