/*
 * Function2 that repeats one SwipeActionItem_t6yy7ic call with the stored icon and label
 * resources, two colours packed as longs and a click callback.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SwipeActionItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeActionItemComposable implements Function2 {
  public final int iconRes;
  public final int labelRes;
  public final long backgroundColor;
  public final long contentColor;
  public final Function0 onClick;
  public final int changed;
  /**
   * Default-argument mask from the original call, passed through unchanged, unlike changed, which
   * has bit 0 added.
   */
  public final int defaults;

  public SwipeActionItemComposable(int iconRes, int labelRes, long backgroundColor, long contentColor, Function0 onClick, int changed, int defaults) {
    this.iconRes = iconRes;
    this.labelRes = labelRes;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // For stored flags of 8 this passes 9 to updateChangedFlags; the changed argument from the
    // runtime plays no part.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    SwipeActionItemKt.SwipeActionItem_t6yy7ic(this.iconRes, this.labelRes, this.backgroundColor, this.contentColor, this.onClick, composer, updateChangedFlags, this.defaults);
    return Unit.INSTANCE;
  }
}
