/*
 * Restarts the SearchRecentEmptyState composable with the captured isEmpty value and returns Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.search.compose.SearchRecentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchRecentEmptyStateLambda implements Function2 {
  public final int flags;
  public final boolean isEmpty;

  public SearchRecentEmptyStateLambda(boolean isEmpty, int flags) {
    this.isEmpty = isEmpty;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Unlike the other restart callbacks, this one has a single changed mask and no extraFlags;
    // bit 0 is set to force recomposition.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    SearchRecentStateKt.SearchRecentEmptyState(this.isEmpty, (Composer) composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
