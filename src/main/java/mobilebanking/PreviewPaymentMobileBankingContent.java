/*
 * Repeats the PreviewPaymentMobileBankingScreen call when invoked with a Composer; the only
 * captured input is the changed mask.
 */
package mobilebanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewPaymentMobileBankingContent implements Function2 {
    public final int changedFlags;

    public PreviewPaymentMobileBankingContent(int changed) {
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The mask gets its lowest bit set and passes through updateChangedFlags; there is no
        // default mask to forward.
        PaymentMobileBankingScreenKt.PreviewPaymentMobileBankingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
