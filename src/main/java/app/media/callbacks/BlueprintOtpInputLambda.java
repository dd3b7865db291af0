/*
 * Captures every argument of one BlueprintOTPInput call so that call can be repeated later given
 * only a Composer. invoke casts its first argument to a Composer, ignores the second, and passes
 * the stored fields through unchanged, except for the change mask, which is adjusted first.
 */
package app.media.callbacks;

import androidx.compose.ui.Modifier;

import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState;
import com.zalvator.designsystem.compose.theme.TextFieldStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlueprintOtpInputLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final TextFieldStyle style;
    public final String label;
    public final int length;
    public final OTPInputState state;
    public final Function2 content;
    public final Function0 onResend;
    /**
     * Change mask saved from the original call. Only this mask is altered before reuse;
     * changedFlagsExtra is forwarded as is.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;
    public BlueprintOtpInputLambda(Modifier modifier, TextFieldStyle style, String label, int length, OTPInputState state, Function2 content, Function0 onResend, int changedFlags, int changedFlagsExtra) {
        this.modifier = modifier;
        this.style = style;
        this.label = label;
        this.length = length;
        this.state = state;
        this.content = content;
        this.onResend = onResend;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        // The rawChanged argument is never read. The mask comes from the stored flags with the low
        // bit forced on, so 0b0110 becomes 0b0111, and that value then goes through Compose's
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintOTPInputKt.BlueprintOTPInput(this.modifier, this.style, this.label, this.length, this.state, this.content, this.onResend, composer, flags, this.changedFlagsExtra);
        return kotlin.Unit.INSTANCE;
    }
}
