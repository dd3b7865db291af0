/*
 * Swipe-reveal action for an unavailable cart product. It reports the whole product model with
 * TRUE to the product-action callback, then resets the swipe state in the given coroutine scope.
 */
package app.cart.compose;

import androidx.compose.material.SwipeableState;

import com.zalvator.app.ui.cart.component.SwipeableRevealKt;
import com.zalvator.model.model.cart.UnavailableProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UnavailableProductAction implements Function0 {
    public final Function2 onProductAction;
    public final UnavailableProductModel product;
    public final CoroutineScope scope;
    public final SwipeableState swipeState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        onProductAction.invoke(this.product, Boolean.TRUE);
        // Runs only after the callback returns, so the row closes after the action has been
        // reported. An exception in the callback skips the reset.
        SwipeableRevealKt.resetSwipeState(this.scope, this.swipeState);
        return Unit.INSTANCE;
    }

    public UnavailableProductAction(SwipeableState swipeState, UnavailableProductModel product, Function2 onProductAction, CoroutineScope scope) {
        this.onProductAction = onProductAction;
        this.product = product;
        this.scope = scope;
        this.swipeState = swipeState;
    }
}
