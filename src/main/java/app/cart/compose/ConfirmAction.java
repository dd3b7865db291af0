/*
 * Wraps a no-argument action: invoking runs that action and returns Unit. Both switch branches do
 * the same thing, so mode does not change the outcome.
 */
package app.cart.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
  public final int mode;
  public final Function0 action;

  public ConfirmAction(Function0 action, int mode) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        this.action.invoke();
        return Unit.INSTANCE;
      default:
        this.action.invoke();
        return Unit.INSTANCE;
    }
  }
}
