/*
 * Restart lambda for BlueprintToggleButton. It captures every argument of the first call,
 * including the selected flag as a plain boolean, and replays them with the Composer passed in
 * when Compose restarts the button.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonLambda implements Function2 {
    public final Integer icon;
    public final String text;
    public final ToggleButtonStyle style;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The changed mask from the original call. Only this mask gets the OR 1 and updateChangedFlags
     * step.
     */
    public final int changedFlags;
    /**
     * Default-parameter mask, passed through unchanged so that parameters omitted in the first
     * call stay at their defaults.
     */
    public final int defaultFlags;

    public ToggleButtonLambda(Integer icon, String text, ToggleButtonStyle style, boolean selected, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.style = style;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a captured mask of 0 becomes updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // selected is fixed at capture time, so a restart shows the value from when this lambda
        // was built rather than any later one.
        BlueprintToggleButtonKt.BlueprintToggleButton(this.icon, this.text, this.style, this.selected, this.enabled, this.onClick, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
