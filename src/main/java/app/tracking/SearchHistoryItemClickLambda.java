/*
 * Acts as a one-argument click callback that forwards the captured SearchHistoryModel together
 * with its captured list index to onItemClick, then returns Unit.
 */
package app.tracking;

import com.zalvator.model.model.search.history.SearchHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchHistoryItemClickLambda implements Function1 {
  public final int index;
  public final SearchHistoryModel model;
  public final Function2 onItemClick;

  public SearchHistoryItemClickLambda(Function2 onItemClick, SearchHistoryModel model, int index) {
    this.onItemClick = onItemClick;
    this.model = model;
    this.index = index;
  }

  @Override
  public final Object invoke(Object item) {
    // The argument must be a SearchHistoryModel or null, or this cast throws ClassCastException;
    // its value is then unused, because the captured model is sent instead.
    SearchHistoryModel selected = (SearchHistoryModel) item;
    Integer boxedIndex = this.index;
    this.onItemClick.invoke(this.model, boxedIndex);
    return Unit.INSTANCE;
  }
}
