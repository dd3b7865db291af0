/*
 * Restarts the SearchHistory composable with the modifier, history entry, select and remove
 * callbacks and both flag masks stored at construction; the Compose runtime invokes it with a
 * Composer, and it returns Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.search.compose.SearchRecentItemKt;
import com.zalvator.model.model.search.history.SearchHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchHistoryLambda implements Function2 {
  public final int extraFlags;
  public final int flags;
  public final SearchHistoryModel model;
  public final Modifier modifier;
  public final Function1 onRemove;
  public final Function1 onSelect;

  public SearchHistoryLambda(Modifier modifier, SearchHistoryModel model, Function1 onSelect, Function1 onRemove, int flags, int extraFlags) {
    this.modifier = modifier;
    this.model = model;
    this.onSelect = onSelect;
    this.onRemove = onRemove;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Only the first mask is adjusted: bit 0 is set before updateChangedFlags so the restart
    // forces recomposition, while extraFlags is passed through untouched as the second mask.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    SearchRecentItemKt.SearchHistory(this.modifier, this.model, this.onSelect, this.onRemove, (Composer) composer, updateChangedFlags, this.extraFlags);
    return Unit.INSTANCE;
  }
}
