/*
 * Swipe-reveal action that acts on an unavailable product's id rather than the model itself. It
 * reports the id with TRUE, then resets the swipe in the given coroutine scope.
 */
package app.cart.compose;

import androidx.compose.material.SwipeableState;

import com.zalvator.app.ui.cart.component.SwipeableRevealKt;
import com.zalvator.model.model.cart.UnavailableProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UnavailableProductIdAction implements Function0 {
    public final UnavailableProductModel product;
    public final Function2 onProductIdAction;
    public final CoroutineScope scope;
    public final SwipeableState swipeState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String id = product.getId();
        // With a null id, neither the callback nor the swipe reset runs, so the row stays
        // revealed.
        if (id != null) {
            this.onProductIdAction.invoke(id, Boolean.TRUE);
            SwipeableRevealKt.resetSwipeState(this.scope, this.swipeState);
        }
        return Unit.INSTANCE;
    }

    public UnavailableProductIdAction(SwipeableState swipeState, UnavailableProductModel product, Function2 onProductIdAction, CoroutineScope scope) {
        this.product = product;
        this.onProductIdAction = onProductIdAction;
        this.scope = scope;
        this.swipeState = swipeState;
    }
}
