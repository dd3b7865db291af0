/*
 * Runs the wrapped no-argument action and returns Unit. Both cases call the action identically, so
 * the stored mode has no effect on behaviour.
 */
package app.cart.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualModeAction implements Function0 {
  public final int mode;
  public final Function0 action;

  public DualModeAction(Function0 action, int mode) {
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
