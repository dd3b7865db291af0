/*
 * Renders either an OTP invalid-with-countdown preview when classId is 0 or a success tooltip
 * preview for any other value, including negatives. The Composer comes from invoke while the flags
 * come from the constructor, with bit 0 set before updateChangedFlags. Each call returns Unit.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipPreviewLambda implements Function2 {
    // Selects which preview this instance renders.
    public final int classId;
    public final int changed;

    /**
     * Parameter order is flags then branch, opposite to the field declarations.
     */
    public TooltipPreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                OTPInputFooterKt.PreviewOTPInputErrorInvalidWithCountdown(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                BlueprintTooltipKt.PreviewTooltipSuccess(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
