/*
 * Re-runs one of five composables picked by the stored index: an OTP input with countdown, a
 * left-centered tooltip, a final price skeleton, a payment card type section or an informative
 * snackbar with action. Each is given the Composer from invoke and flags derived from the stored
 * value.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherTooltipPayment implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Flags come first and the index second, the reverse of the field declarations; both are int,
     * so order mistakes are not caught at compile time.
     */
    public PreviewDispatcherTooltipPayment(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // 4 and any index outside 0 to 3 run the default branch.
        switch (this.index) {
            case 0:
                // ORing with 1 turns stored flags of 12 into 13 before updateChangedFlags; the
                // other branches compute the same value.
                BlueprintOTPInputKt.PreviewOTPInputFilledWithCountdown(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintTooltipKt.PreviewTooltipDefaultLeftCenter(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                CheckoutSkeletonKt.FinalPriceSkeletonLoadingSection(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                PaymentMethodScreenKt.PreviewPaymentCardTypeSection(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarInformativeWithAction(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
