/*
 * Keeps a payment view model, a callback and two flag ints, so that invoking this object with a
 * Composer calls the payment method screen composable again with them. The view model and callback
 * are the same references every time, so state held in the view model carries over between calls.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#PaymentMethodScreen}.
 */
public final class PaymentMethodScreenLambda implements Function2 {
    public final PaymentViewModel viewModel;
    /**
     * Raw Function1, so its argument type is not checked at compile time.
     */
    public final Function1 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public PaymentMethodScreenLambda(PaymentViewModel viewModel, Function1 callback, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The order is view model, callback, composer, adjusted flags, then defaultFlags
        // untouched; stored changedFlags 0 yields 1 before updateChangedFlags.
        PaymentMethodScreenKt.PaymentMethodScreen(viewModel, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
