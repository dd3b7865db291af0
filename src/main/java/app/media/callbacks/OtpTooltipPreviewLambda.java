/*
 * Renders either an OTP invalid-with-resend preview (classId 0) or a bottom-end tooltip preview
 * (any other classId), using the Composer passed to invoke. The captured flags, with bit 0 set,
 * pass through updateChangedFlags. The invoke flags are unused, and the result is always Unit.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpTooltipPreviewLambda implements Function2 {
    // Selects which preview this instance renders.
    public final int classId;
    public final int changed;

    /**
     * Takes the flags first and the branch second, the reverse of the field order.
     */
    public OtpTooltipPreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                OTPInputFooterKt.PreviewOTPInputErrorInvalidWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                BlueprintTooltipKt.PreviewTooltipDefaultBottomEnd(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
