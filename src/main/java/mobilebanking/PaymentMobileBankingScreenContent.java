/*
 * Captures the arguments of one PaymentMobileBankingScreen call, with its view model, back
 * callback and selection callback, so that invoking this object with a Composer renders the screen
 * again with the same inputs and flags.
 */
package mobilebanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMobileBankingScreenContent implements Function2 {
    public final PaymentMobileBankingViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final int changedFlags;
    /**
     * Default-argument mask from the original call, passed through as captured.
     */
    public final int defaultFlags;

    public PaymentMobileBankingScreenContent(PaymentMobileBankingViewModel viewModel, Function0 onBack, Function1 onSelect, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The stored changed mask, with its lowest bit set and passed through updateChangedFlags,
        // is used in place of the int that invoke receives.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaymentMobileBankingScreenKt.PaymentMobileBankingScreen(this.viewModel, this.onBack, this.onSelect, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
