/*
 * Restarts the SearchRecentSuccessState composable with the captured Success state, showMore value
 * and three callbacks, passing the runtime's Composer through and returning Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.search.compose.SearchRecentStateKt;
import com.zalvator.app.ui.search.viewmodel.SearchHistoryUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchRecentSuccessStateLambda implements Function2 {
  public final int flags;
  public final Function2 onAction;
  public final Function1 onClear;
  public final Function1 onSelect;
  public final boolean showMore;
  public final SearchHistoryUiState.Success state;

  public SearchRecentSuccessStateLambda(SearchHistoryUiState.Success state, boolean showMore, Function2 onAction, Function1 onSelect, Function1 onClear, int flags) {
    this.state = state;
    this.showMore = showMore;
    this.onAction = onAction;
    this.onSelect = onSelect;
    this.onClear = onClear;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The stored flags, not the incoming changed argument, decide the mask; ORing 1 sets the force
    // bit so the success list recomposes, and there is no second mask.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // The three callbacks are passed in their stored order, action, select and clear, which must
    // match the parameter order of SearchRecentSuccessState.
    SearchRecentStateKt.SearchRecentSuccessState(this.state, this.showMore, this.onAction, this.onSelect, this.onClear, (Composer) composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
