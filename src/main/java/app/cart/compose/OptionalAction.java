/*
 * Runs a wrapped no-argument action and returns Unit. Mode 0 calls it without checking, so a null
 * action throws NullPointerException there, while every other mode skips a null action silently.
 */
package app.cart.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalAction implements Function0 {
  public final int mode;
  public final Function0 action;

  public OptionalAction(Function0 action, int mode) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        this.action.invoke();
        return Unit.INSTANCE;
      case 1:
        Function0 action = this.action;
        if (action != null) {
          action.invoke();
        }
        return Unit.INSTANCE;
      default:
        Function0 fallbackAction = this.action;
        if (fallbackAction != null) {
          fallbackAction.invoke();
        }
        return Unit.INSTANCE;
    }
  }
}
