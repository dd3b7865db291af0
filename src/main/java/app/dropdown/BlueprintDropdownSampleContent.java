/*
 * Calls CircularCheckbox again with the captured modifier and enabled flag and the Composer from
 * invoke's first argument; the second argument is not read and Unit is returned.
 */
package app.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes CircularCheckbox on recomposition.
public final class BlueprintDropdownSampleContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int otherChangedFlags;

    public BlueprintDropdownSampleContent(Modifier modifier, boolean enabled, int changedFlags, int otherChangedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedParams) {
        List<String> items = BlueprintDropdownKt.getDefaultOptions();
        // The first flag word gets bit 0 set and goes through updateChangedFlags, so a stored 2 is
        // sent on as updateChangedFlags(3); the second word is forwarded unchanged.
        BlueprintDropdownKt.CircularCheckbox(
                modifier,
                enabled,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                otherChangedFlags);
        return Unit.INSTANCE;
    }
}
