package app.cart.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking calls the wrapped no-argument action and returns Unit; the two branches are identical,
 * so the mode value does not alter what happens.
 */
public final class ToggleAction implements Function0 {
  public final int mode;
  public final Function0 action;

  public ToggleAction(Function0 action, int mode) {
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
