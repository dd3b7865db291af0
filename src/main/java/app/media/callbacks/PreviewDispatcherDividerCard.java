/*
 * Re-runs one of four preview composables, chosen by the index fixed at construction, with the
 * Composer given to invoke and the flags stored when it was built.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.divider.BlueprintDividerKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherDividerCard implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * The first argument is the stored flags and the second the index, the opposite of the field
     * order.
     */
    public PreviewDispatcherDividerCard(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Any index other than 0, 1 or 2, including negatives, runs the default snackbar preview.
        switch (this.index) {
            case 0:
                // ORing with 1 sets the lowest bit, turning stored flags of 4 into 5 before
                // updateChangedFlags; every branch builds the same value.
                BlueprintOTPInputKt.PreviewOTPInputEmptyWithCountdown(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintDividerKt.PreviewBlueprintLightGray(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintSelectionCardKt.PreviewPaymentCardDefault(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarWarningFloatingFillWidth(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
