/*
 * Re-runs one of six composables, picked by the index fixed at construction: an OTP input, product
 * review stars, a text button, a disabled radio, an image selection card or an error snackbar. The
 * Composer comes from invoke and the flags are derived from the stored value, so each call for one
 * index repeats the same work.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewRatingStarKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;
import com.zalvator.designsystem.compose.radio.BlueprintRadioKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherRadioSnackbar implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Takes flags then index; both are int, so a swapped call compiles but selects the wrong
     * preview.
     */
    public PreviewDispatcherRadioSnackbar(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Indexes 0 to 4 have their own branches; 5 and every value outside 0 to 4 run the error
        // snackbar preview.
        switch (this.index) {
            case 0:
                // With stored flags of 6, the passed value is updateChangedFlags(7), as ORing with
                // 1 only adds the low bit.
                BlueprintOTPInputKt.PreviewOTPInputFilledLimitWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ProductReviewRatingStarKt.PreviewProductReviewRatingStar(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintButtonKt.PreviewTextButtonNeutralBlack(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintRadioKt.PreviewRadioDisabled(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                BlueprintSelectionCardKt.PreviewBlueprintImageSelectionCardCheckbox(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarErrorDefaultNormalWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
