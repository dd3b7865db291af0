/*
 * Stores a ColumnScope, an ErrorWithResend state, a resend callback and a change mask. On invoke
 * it passes them unchanged to OTPInputErrorWithResendFooter, together with the Composer it
 * receives.
 */
package app.media.callbacks;

import androidx.compose.foundation.layout.ColumnScope;

import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState;

import kotlin.jvm.functions.Function0;

public final class OtpErrorWithResendFooterLambda implements kotlin.jvm.functions.Function2 {
    public final ColumnScope scope;
    public final OTPInputState.ErrorWithResend errorState;
    public final Function0 onResend;
    public final int changedFlags;
    public OtpErrorWithResendFooterLambda(ColumnScope scope, OTPInputState.ErrorWithResend errorState, Function0 onResend, int changedFlags) {
        this.scope = scope;
        this.errorState = errorState;
        this.onResend = onResend;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        // The second invoke argument is ignored. The mask used is the stored one with its lowest
        // bit set and then passed through updateChangedFlags, so a stored 4 goes in as
        // updateChangedFlags(5).
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OTPInputFooterKt.OTPInputErrorWithResendFooter(this.scope, this.errorState, this.onResend, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
