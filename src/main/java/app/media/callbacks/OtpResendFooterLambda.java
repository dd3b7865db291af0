/*
 * Holds the four values of one resend footer call and passes them back, in constructor order, each
 * time invoke supplies a Composer. The flags argument of invoke is ignored and the captured flags
 * are used instead, with bit 0 set before updateChangedFlags. Every call returns Unit.
 */
package app.media.callbacks;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes OTPInputResendFooter inside the captured ColumnScope with the given resend state and
 * resend callback.
 */
public final class OtpResendFooterLambda implements Function2 {
    public final ColumnScope columnScope;
    public final OTPInputState.Resend resend;
    /**
     * Handed to the footer without being called here; whether it runs is up to
     * OTPInputResendFooter.
     */
    public final Function0 onResend;
    public final int changed;

    public OtpResendFooterLambda(ColumnScope columnScope, OTPInputState.Resend resend, Function0 onResend, int changed) {
        this.columnScope = columnScope;
        this.resend = resend;
        this.onResend = onResend;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        OTPInputFooterKt.OTPInputResendFooter(this.columnScope, this.resend, this.onResend, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
