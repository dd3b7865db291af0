/*
 * Runs the wrapped Function0 and discards its result, returning Unit.INSTANCE; both switch
 * branches do this, so the variant has no effect on behaviour.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 감싼 콜백을 호출하고 Unit 을 돌려준다
public final class CallbackInvoker implements Function0 {

   public final int variant;
   /**
    * Invoked without a null check, so a null value throws NullPointerException when invoke runs.
    */
   public final Function0 callback;

   public CallbackInvoker(Function0 callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.callback.invoke();
            return Unit.INSTANCE;
         default:
            this.callback.invoke();
            return Unit.INSTANCE;
      }
   }
}
