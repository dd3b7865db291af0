/*
 * Compose restart lambda that re-runs one of two screens with the captured state and onEvent
 * callback. Mode 0 re-runs the cart state content with state as a MutableState. Any other mode
 * re-runs the order-detail screen with state as an OrderDetailViewModel.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.cart.MyCartV2ScreenKt;
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int flags;
    public final Function1 onEvent;
    public final int switching_field;
    public final Object state;

    /**
     * The mode comes last here; a state of the wrong type for it throws ClassCastException on
     * invoke.
     */
    public ScreenComposable(Object state, Function1 onEvent, int flags, int switchingField) {
        this.switching_field = switchingField;
        this.state = state;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second invoke argument was only unboxed; both branches rebuild their flags from the
        // captured flags field with bit 0 set.
        switch (this.switching_field) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MyCartV2ScreenKt.CartStateContent((MutableState) this.state, this.onEvent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderDetailScreenKt.OrderDetailScreen((OrderDetailViewModel) this.state, this.onEvent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
