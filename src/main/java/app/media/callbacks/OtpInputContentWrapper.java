/*
 * Re-runs the drawCharBox composable with the same id, text, style and enabled flag captured at
 * construction, using the Composer handed to invoke.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;
import com.zalvator.designsystem.compose.theme.TextFieldStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpInputContentWrapper implements Function2 {
    public final int id;
    public final String text;
    public final TextFieldStyle style;
    public final boolean enabled;
    public final int changedFlags;

    public OtpInputContentWrapper(int id, String text, TextFieldStyle style, boolean enabled, int changedFlags) {
        this.id = id;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // stored flags of 6 become 7, so the low bit is always set whatever was captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintOTPInputKt.drawCharBox(this.id, this.text, this.style, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
