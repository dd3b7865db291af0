/*
 * Serves as one restart callback for two unrelated composables, chosen by the kind given last in
 * the constructor. Kind 0 redraws a keyword suggestion success state, and any other kind redraws
 * an order number section. The value and callback are stored loosely typed and cast only when
 * invoked, so a creator must pair each kind with matching types.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.search.compose.SearchSuggestionStateKt;
import com.zalvator.app.ui.search.viewmodel.KeywordSuggestionUiState;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchSuggestionStateLambda implements Function2 {
  public final Function callback;
  public final int flags;
  public final int kind;
  public final Object value;

  public SearchSuggestionStateLambda(Object value, Function callback, int flags, int kind) {
    this.kind = kind;
    this.value = value;
    this.callback = callback;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int kind = this.kind;
    // For kind 0, value must be a KeywordSuggestionUiState.Success and callback a Function2; for
    // any other kind, value must be a GetOrderDetailModel and callback a Function1, otherwise a
    // cast throws ClassCastException.
    switch (kind) {
      case 0:
        {
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
          SearchSuggestionStateKt.SearchSuggestionSuccessState((KeywordSuggestionUiState.Success) this.value, (Function2) this.callback, (Composer) composer, updateChangedFlags);
          return Unit.INSTANCE;
        }
      default:
        {
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
          OrderDetailScreenKt.OrderNumberSection((GetOrderDetailModel) this.value, (Function1) this.callback, (Composer) composer, updateChangedFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
