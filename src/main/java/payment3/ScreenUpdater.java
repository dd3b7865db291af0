package payment3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.PaymentMyCardScreenKt;
import com.zalvator.app.ui.payment.compose.card.PaymentMyCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PaymentMyCardScreen again with the view model, callback and flags saved from the earlier
 * call.
 */
public final class ScreenUpdater implements Function2 {

    public final PaymentMyCardViewModel viewModel;
    public final Function1 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenUpdater(PaymentMyCardViewModel viewModel, Function1 onAction, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The int argument is not used; the saved changedFlags and defaultFlags are passed
        // instead.
        // Setting bit 0 of changed makes the call run rather than skip.
        PaymentMyCardScreenKt.PaymentMyCardScreen(this.viewModel, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
