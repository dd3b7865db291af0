/*
 * Re-runs one of three preview composables picked by the stored index, passing the Composer from
 * invoke and flags derived from the stored ones.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.divider.BlueprintDividerKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherDividerSnackbar implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Flags come first and index second in the constructor, though the fields are listed the other
     * way round.
     */
    public PreviewDispatcherDividerSnackbar(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Index 0 and index 1 have fixed previews; 2 and every other value reach the default
        // success snackbar.
        switch (this.index) {
            case 0:
                // For stored flags of 0 this passes updateChangedFlags(1), since the low bit is
                // always ORed in.
                BlueprintOTPInputKt.PreviewOTPInputFilledInvalidWithCountdown(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintDividerKt.PreviewBlueprintMidGray(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarSuccessIsCenterHorizontally(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
