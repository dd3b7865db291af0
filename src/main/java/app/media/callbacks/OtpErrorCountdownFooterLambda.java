/*
 * Replays OTPInputErrorWithCountdownFooter with the ColumnScope and error-with-countdown state
 * captured at construction, passing the scope as the first argument. Only the Composer from invoke
 * is used. The captured flags get bit 0 set and go through updateChangedFlags, so flags 2 arrive
 * as updateChangedFlags(3).
 */
package app.media.callbacks;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpErrorCountdownFooterLambda implements Function2 {
    public final ColumnScope columnScope;
    /**
     * Passed through unchanged; this class never reads the countdown state itself.
     */
    public final OTPInputState.ErrorWithCountdown state;
    public final int changed;

    public OtpErrorCountdownFooterLambda(ColumnScope columnScope, OTPInputState.ErrorWithCountdown state, int changed) {
        this.columnScope = columnScope;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        OTPInputFooterKt.OTPInputErrorWithCountdownFooter(this.columnScope, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
