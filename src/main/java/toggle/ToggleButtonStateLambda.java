/*
 * Restart lambda for the BlueprintToggleButton overload that takes the selection as a MutableState
 * instead of a boolean and has no click callback. Invoke replays the captured icon, text, style,
 * enabled flag and state holder with the Composer Compose passes in.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonStateLambda implements Function2 {
    public final Integer icon;
    public final String text;
    public final ToggleButtonStyle style;
    public final boolean enabled;
    /**
     * Held by reference, so this lambda and whoever created the state read and write the same
     * value.
     */
    public final MutableState selectedState;
    public final int changedFlags;
    /**
     * Not transformed by invoke, unlike changedFlags.
     */
    public final int defaultFlags;

    public ToggleButtonStateLambda(Integer icon, String text, ToggleButtonStyle style, boolean enabled, MutableState selectedState, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the changed mask is adjusted. For example, 2 becomes 3 after OR 1 before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Passing the same MutableState keeps selection across restarts; defaultFlags keeps omitted
        // parameters at their defaults.
        BlueprintToggleButtonKt.BlueprintToggleButton(this.icon, this.text, this.style, this.enabled, this.selectedState, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
