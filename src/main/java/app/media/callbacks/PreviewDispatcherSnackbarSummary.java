/*
 * Re-runs one of five composables chosen by the index stored at construction: an expired OTP input
 * preview, a dash divider from the checkout summary, a loading button, a bold radio text or a
 * success snackbar. Each gets the invoke Composer and flags derived from the stored value.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;
import com.zalvator.designsystem.compose.radio.BlueprintRadioKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherSnackbarSummary implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * The constructor reads flags first and index second; passing them swapped still compiles.
     */
    public PreviewDispatcherSnackbarSummary(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Any index outside 0 to 3 lands on the default snackbar preview.
        switch (this.index) {
            case 0:
                // Stored flags of 10 are passed to updateChangedFlags as 11, since the OR sets bit
                // 0 in every branch.
                BlueprintOTPInputKt.PreviewOTPInputFilledExpiredWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                SummarySectionKt.DashDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintButtonKt.PreviewButtonLoading(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintRadioKt.PreviewRadioTextBold(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarSuccessDefaultNormalWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
