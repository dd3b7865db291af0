/*
 * Re-runs one of five composables selected by the stored index: an expired OTP input, a tooltip,
 * an address skeleton, a side sheet preview or a success snackbar. Each is given the invoke
 * Composer and flags derived from the stored value.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalSideSheetKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherSheetSnackbar implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Flags precede the index in the constructor, although the fields are declared the other way
     * round.
     */
    public PreviewDispatcherSheetSnackbar(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Indexes 0 to 3 are matched explicitly; 4 and any other value, negatives included, end in
        // the success snackbar preview.
        switch (this.index) {
            case 0:
                // ORing with 1 adds only the low bit, so stored flags of 3 stay 3 while stored 2
                // becomes 3 before updateChangedFlags.
                BlueprintOTPInputKt.PreviewOTPInputFilledExpiredWithCountdown(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintTooltipKt.PreviewTooltipDefaultBottomCenter(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                CheckoutSkeletonKt.AddressSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintModalSideSheetKt.previewsidesheet(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarSuccessFloatingFillWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
