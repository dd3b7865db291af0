/*
 * Re-runs one of six composables chosen by the index fixed at construction, mixing design-system
 * previews with checkout and payment screen pieces. Each is given the Composer from invoke and
 * flags built from the stored value. Nothing is kept between calls, so every invoke repeats the
 * same call for the same index.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherModalSelection implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Argument order is flags then index, which callers must match because both are int and a
     * swapped call would still compile.
     */
    public PreviewDispatcherModalSelection(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Indexes 0 to 4 each name one composable; 5 and any value outside that range, negatives
        // included, fall to the default snackbar preview.
        switch (this.index) {
            case 0:
                BlueprintOTPInputKt.PreviewOTPInputFilledInvalidWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                CheckoutSkeletonKt.PreviewSummaryPriceSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // With stored flags of 2, every branch passes updateChangedFlags(3), the low bit
                // added by ORing with 1.
                PaymentAddCreditCardScreenKtKt.PaymentCardType(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintModalBottomSheetKt.PreviewModalBottomSheetHugTripleL48(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                BlueprintSelectionCardKt.PreviewPaymentCardRadioFullWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarWarningDefaultFillWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
