/*
 * Compose restart block for PaymentSuccessScreen. It captures the view model, the screen args, the
 * action callback and both bitmasks of one call, and given a Composer it calls the screen again
 * with them.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModel;
import com.zalvator.app.ui.payment.success.PaymentSuccessKt;
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentSuccessUpdate implements Function2 {
    public final PaymentSuccessArgs args;
    public final PaymentSuccessViewModel viewModel;
    public final Function1 onAction;
    public final int changedFlags;
    /**
     * Default mask, forwarded unchanged; only changedFlags is adjusted on restart.
     */
    public final int defaultFlags;

    public PaymentSuccessUpdate(PaymentSuccessViewModel viewModel, PaymentSuccessArgs args, Function1 onAction, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.args = args;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // With changedFlags 8 the call receives updateChangedFlags(9); the low bit added by | 1 is
        // the only change made to the captured flags.
        PaymentSuccessKt.PaymentSuccessScreen(this.viewModel, this.args, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
