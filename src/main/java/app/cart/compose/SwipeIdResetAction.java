/*
 * No-argument action for a swiped cart product: it reports the product's id to onAction and then
 * returns the swipe control to rest through resetSwipeState on the given coroutine scope.
 */
package app.cart.compose;

import androidx.compose.material.SwipeableState;

import com.zalvator.app.ui.cart.component.SwipeableRevealKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SwipeIdResetAction implements Function0 {
  public final SellerModel.ProductModel product;
  public final CoroutineScope scope;
  public final SwipeableState swipeState;
  public final Function1 onAction;

  public SwipeIdResetAction(SwipeableState swipeState, SellerModel.ProductModel product, Function1 onAction, CoroutineScope scope) {
    this.product = product;
    this.scope = scope;
    this.swipeState = swipeState;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke() {
    String id = this.product.getId();
    // A null id skips only the callback; resetSwipeState still runs, so the swipe is reset either
    // way.
    if (id != null) {
      this.onAction.invoke(id);
    }
    SwipeableRevealKt.resetSwipeState(this.scope, this.swipeState);
    return Unit.INSTANCE;
  }
}
