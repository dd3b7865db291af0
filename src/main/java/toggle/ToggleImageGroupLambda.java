/*
 * Restart lambda for BlueprintToggleImageGroup. It keeps the style, items, selection and selection
 * callback from the first call and replays them with a refreshed changed mask when Compose
 * restarts the group.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.toggle.BlueprintToggleGroupKt;
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleImageGroupLambda implements Function2 {
    public final ToggleButtonStyle style;
    public final List items;
    public final Integer selectedIndex;
    /**
     * Forwarded to the group unchanged; this class never calls it itself.
     */
    public final Function1 onSelect;
    /**
     * Changed mask from the original call, the only value that invoke adjusts.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleImageGroupLambda(ToggleButtonStyle style, List items, Integer selectedIndex, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.style = style;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a captured mask of 4 becomes 5 after OR 1 and then goes through
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // selectedIndex is a nullable Integer and is passed as is; defaultFlags keeps omitted
        // parameters at their defaults.
        BlueprintToggleGroupKt.BlueprintToggleImageGroup(this.style, this.items, this.selectedIndex, this.onSelect, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
