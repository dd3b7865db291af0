/*
 * Holds only a change mask. When invoked with a Composer, it calls
 * PreviewOTPInputFilledLimitWithCountdown, passing updateChangedFlags of the mask with bit 0 set;
 * the second invoke argument is unused.
 */
package app.media.callbacks;

import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

public final class PreviewOtpCountdownLambda implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public PreviewOtpCountdownLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintOTPInputKt.PreviewOTPInputFilledLimitWithCountdown(composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
