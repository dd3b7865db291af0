/*
 * Turns a no-argument click into a call of onAction with one of two singleton actions, chosen by
 * the variant fixed at construction. invoke returns Unit so the class fits Function0.
 */
package checkout;

import com.zalvator.app.ui.checkout.model.CheckoutActions;
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that sends a fixed action object to onAction.
 */
public final class ActionCallbackLambda implements Function0 {
   public final Function1 onAction;
   public final int variant;

   public ActionCallbackLambda(int variant, Function1 onAction) {
      this.variant = variant;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke() {
      // Variant 0 sends PayNowClick. Every other value, negative ones included, falls through to
      // ContactSupport.
      switch (this.variant) {
         case 0:
            this.onAction.invoke(CheckoutActions.PayNowClick.INSTANCE);
            return Unit.INSTANCE;
         default:
            this.onAction.invoke(PaymentFailAction.ContactSupport.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
