/*
 * Compose restart lambda shared by two composables. Mode 0 re-runs the cart state panel with order
 * cast to MutableState. Any other mode re-runs the order-detail seller section with order cast to
 * GetOrderDetailSellerModel. Both get the same onAction callback, and order must match the mode or
 * the cast throws ClassCastException.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.cart.MyCartV2ScreenKt;
import com.zalvator.model.model.order.GetOrderDetailSellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderDetailComposable implements Function2 {
    public final int changedFlags;
    public final Function1 onAction;
    public final int switching_field;
    public final Object order;

    public OrderDetailComposable(Object order, Function1 onAction, int changedFlags, int switchingField) {
        this.switching_field = switchingField;
        this.order = order;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second invoke argument was only unboxed; the flags passed on are rebuilt from the
        // captured changedFlags.
        switch (this.switching_field) {
            case 0: {
                MutableState state = (MutableState) this.order;
                Function1 onAction = this.onAction;
                // Setting bit 0 before updateChangedFlags is the same in both branches; only the
                // target composable differs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyCartV2ScreenKt.CartStatePanel(state, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                GetOrderDetailSellerModel order = (GetOrderDetailSellerModel) this.order;
                Function1 onAction = this.onAction;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDetailScreenKt.OrderDetailSellerSection(order, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
