/*
 * Packs two different no-argument callbacks into one class, chosen by variant. The two Object
 * fields change meaning along with it.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;

import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderDetailActionLambda implements Function0 {
    public final int variant;
    public final Object showRatingTarget;
    public final Object action;

    public OrderDetailActionLambda(int variant, Object showRatingTarget, Object action) {
        this.variant = variant;
        this.showRatingTarget = showRatingTarget;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The variant selects which of the lambda bodies runs
        switch (this.variant) {
            // Variant 0 expects showRatingTarget to be a MutableState and action to be a
            // Function0. The state is set to true before the callback runs.
            case 0:
                ((MutableState) this.showRatingTarget).setValue(Boolean.TRUE);
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            // Any other variant, such as 1, treats showRatingTarget as a Function1 and passes it
            // the order number read from action, a GetOrderDetailModel. Fields of the wrong type
            // throw ClassCastException.
            default:
                ((Function1) this.showRatingTarget).invoke(((GetOrderDetailModel) this.action).getOrderNo());
                return Unit.INSTANCE;
        }
    }
}
