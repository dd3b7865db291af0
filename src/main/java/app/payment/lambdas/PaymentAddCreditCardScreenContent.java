package app.payment.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for PaymentAddCreditCardScreen. The extra defaultFlags mask records which optional
 * parameters used their defaults, so a restart resolves them the same way.
 */
public final class PaymentAddCreditCardScreenContent implements Function2 {
    public final boolean isVisible;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function1 onDismiss;
    public final PaymentAddCreditCardViewModel viewModel;

    public PaymentAddCreditCardScreenContent(PaymentAddCreditCardViewModel viewModel, boolean isVisible, Function1 onDismiss, int changedFlags, int defaults) {
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // defaultFlags is passed through unchanged; only the changed flags get the force bit and
        // updateChangedFlags.
        PaymentAddCreditCardScreenKtKt.PaymentAddCreditCardScreen(this.viewModel, this.isVisible, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
