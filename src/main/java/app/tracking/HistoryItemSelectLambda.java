/*
 * Runs as a no-argument callback that hands the SearchHistoryModel captured at construction to
 * onSelect, discards whatever onSelect returns, and returns Unit.
 */
package app.tracking;

import com.zalvator.model.model.search.history.SearchHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryItemSelectLambda implements Function0 {
  public final SearchHistoryModel model;
  public final Function1 onSelect;

  public HistoryItemSelectLambda(Function1 onSelect, SearchHistoryModel model) {
    this.onSelect = onSelect;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    this.onSelect.invoke(this.model);
    return Unit.INSTANCE;
  }
}
