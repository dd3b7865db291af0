/*
 * Re-runs one of three previews, a filled OTP input, a checkout final price skeleton or an
 * informative snackbar, chosen by the stored index.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherOtpFilled implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * The flags argument comes before the index, the reverse of the field order.
     */
    public PreviewDispatcherOtpFilled(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Index 2 and every value other than 0 or 1 reach the snackbar preview.
        switch (this.index) {
            case 0:
                // The stored flags always gain their lowest bit here, so stored 16 becomes 17
                // before updateChangedFlags.
                BlueprintOTPInputKt.PreviewOTPInputFilled(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                CheckoutSkeletonKt.PreviewFinalPriceSkeletonLoadingSection(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarInformativeFloatingFillWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
