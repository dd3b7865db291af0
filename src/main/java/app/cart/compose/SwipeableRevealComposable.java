/*
 * Function2 that repeats one SwipeableReveal call with the stored swipe state, the set of actions
 * and the background and content composables.
 */
package app.cart.compose;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SwipeableRevealKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeableRevealComposable implements Function2 {
  public final SwipeableState swipeState;
  public final Set actions;
  public final Function2 background;
  public final Function2 content;
  public final int changed;
  /**
   * Default mask from the first call, passed unchanged as the last argument.
   */
  public final int defaults;

  public SwipeableRevealComposable(SwipeableState swipeState, Set actions, Function2 background, Function2 content, int changed, int defaults) {
    this.swipeState = swipeState;
    this.actions = actions;
    this.background = background;
    this.content = content;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Only the stored changed value is used, with bit 0 added, so 2 becomes 3; the changed
    // argument given to invoke is ignored.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    SwipeableRevealKt.SwipeableReveal(this.swipeState, this.actions, this.background, this.content, composer, updateChangedFlags, this.defaults);
    return Unit.INSTANCE;
  }
}
