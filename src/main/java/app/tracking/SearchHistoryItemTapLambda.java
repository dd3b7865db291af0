/*
 * Acts as a one-argument tap callback that sends the captured SearchHistoryModel and the captured
 * position to the two-argument onItemClick, then returns Unit.
 */
package app.tracking;

import com.zalvator.model.model.search.history.SearchHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchHistoryItemTapLambda implements Function1 {
  public final int index;
  public final SearchHistoryModel model;
  public final Function2 onItemClick;

  public SearchHistoryItemTapLambda(Function2 onItemClick, SearchHistoryModel model, int index) {
    this.onItemClick = onItemClick;
    this.model = model;
    this.index = index;
  }

  @Override
  public final Object invoke(Object item) {
    SearchHistoryModel selected = (SearchHistoryModel) item;
    // Function2 takes objects, so the int is boxed; for index 2 onItemClick receives the model and
    // Integer 2, whatever the tapped argument was.
    Integer boxedIndex = this.index;
    this.onItemClick.invoke(this.model, boxedIndex);
    return Unit.INSTANCE;
  }
}
