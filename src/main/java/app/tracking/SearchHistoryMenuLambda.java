/*
 * Restarts the SearchHistoryMenu composable with the modifier, index, label and flag masks it
 * captured, passing the Composer supplied by the runtime and returning Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.search.compose.SearchRecentButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHistoryMenuLambda implements Function2 {
  public final int extraFlags;
  public final int flags;
  public final int index;
  public final Integer label;
  public final Modifier modifier;

  public SearchHistoryMenuLambda(Modifier modifier, int index, Integer label, int flags, int extraFlags) {
    this.modifier = modifier;
    this.index = index;
    this.label = label;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The changed argument is not read; setting bit 0 of the stored flags makes updateChangedFlags
    // yield a mask that forces recomposition, and label may be null since it is a boxed Integer.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    SearchRecentButtonKt.SearchHistoryMenu(this.modifier, this.index, this.label, (Composer) composer, updateChangedFlags, this.extraFlags);
    return Unit.INSTANCE;
  }
}
