/*
 * Keeps a recent payment method model, its State holder, a select callback and a flag int, so that
 * invoking this object with a Composer calls the recent method item composable again with them and
 * returns Unit.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#RecentlyPaymentMethodItem}.
 */
public final class RecentlyPaymentMethodItemLambda implements Function2 {
    public final RecentPaymentMethodModel model;
    /**
     * The State holder is kept, not its value, so each call passes the same holder and whatever it
     * currently holds.
     */
    public final State selectedState;
    /**
     * Raw Function1, so what it accepts is not checked at compile time.
     */
    public final Function1 onSelect;
    public final int changedFlags;

    public RecentlyPaymentMethodItemLambda(RecentPaymentMethodModel model, State selectedState,
                                           Function1 onSelect, int changedFlags) {
        this.model = model;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // No defaults mask exists here: after the composer comes only the adjusted flags, where
        // bit 0 is set so stored 2 becomes 3 before updateChangedFlags.
        PaymentMethodScreenKt.RecentlyPaymentMethodItem(model, selectedState, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
