/*
 * Captures one PaymentMobileBankingVerificationScreen call, with its view model and navigation
 * callback, so that invoking this object with a Composer repeats it using the same inputs.
 */
package mobilebanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationScreenKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMobileBankingVerificationContent implements Function2 {
    public final PaymentMobileBankingVerificationViewModel viewModel;
    /**
     * Navigation callback taking one argument, handed to the screen unchanged.
     */
    public final Function1 onNavigate;
    public final int changedFlags;
    public final int defaultFlags;

    public PaymentMobileBankingVerificationContent(PaymentMobileBankingVerificationViewModel viewModel, Function1 onNavigate, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Adjusts only the changed mask, setting its lowest bit and normalizing it with
        // updateChangedFlags; defaultFlags is forwarded as captured.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaymentMobileBankingVerificationScreenKt.PaymentMobileBankingVerificationScreen(this.viewModel, this.onNavigate, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
