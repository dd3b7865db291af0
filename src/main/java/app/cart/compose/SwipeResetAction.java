/*
 * No-argument action that hands the whole product model to onAction and then resets the swipe
 * state through resetSwipeState in the stored coroutine scope.
 */
package app.cart.compose;

import androidx.compose.material.SwipeableState;

import com.zalvator.app.ui.cart.component.SwipeableRevealKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SwipeResetAction implements Function0 {
  public final Function1 onAction;
  public final SellerModel.ProductModel product;
  public final CoroutineScope scope;
  public final SwipeableState swipeState;

  public SwipeResetAction(SwipeableState swipeState, SellerModel.ProductModel product, Function1 onAction, CoroutineScope scope) {
    this.onAction = onAction;
    this.product = product;
    this.scope = scope;
    this.swipeState = swipeState;
  }

  @Override
  public final Object invoke() {
    // The callback runs first; if it throws, resetSwipeState is never reached and the reset is
    // skipped.
    this.onAction.invoke(this.product);
    SwipeableRevealKt.resetSwipeState(this.scope, this.swipeState);
    return Unit.INSTANCE;
  }
}
