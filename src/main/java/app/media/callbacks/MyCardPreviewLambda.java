/*
 * Renders one of three fixed composables chosen by classId: an OTP error-limit footer preview, a
 * tooltip preview, or the empty section of the card screen. Each branch casts the first argument
 * to Composer and passes the captured flags with bit 0 set through updateChangedFlags. Each branch
 * returns Unit, and the flags argument of invoke is not read.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.PaymentMyCardScreenKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyCardPreviewLambda implements Function2 {
    // Selects which preview this instance renders.
    public final int classId;
    public final int changed;

    /**
     * Flags first, branch second, the reverse of the field order.
     */
    public MyCardPreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any value other than 0 or 1 renders MyCardEmptySection.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                OTPInputFooterKt.PreviewOTPInputErrorLimitWithCountdown(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                BlueprintTooltipKt.PreviewTooltipDefaultRightEnd(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                PaymentMyCardScreenKt.MyCardEmptySection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
