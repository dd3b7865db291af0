/*
 * Restart lambda for ToggleButtonList. It keeps the options, enabled flag, selected index and both
 * flag masks from the first call and replays them with the Composer Compose supplies.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleGroupLambda implements Function2 {
    public final List options;
    public final boolean enabled;
    /**
     * Nullable, and passed through as is, so null reaches ToggleButtonList unchanged.
     */
    public final Integer selectedIndex;
    public final int changed;
    /**
     * Default-parameter mask, forwarded untouched so that omitted parameters keep their defaults.
     */
    public final int defaults;

    public ToggleGroupLambda(List options, boolean enabled, Integer selectedIndex, int changed, int defaults) {
        this.options = options;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the changed mask is adjusted. For example, 0 becomes updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List options = this.options;
        boolean enabled = this.enabled;
        Integer selectedIndex = this.selectedIndex;
        int defaults = this.defaults;
        BlueprintToggleButtonKt.ToggleButtonList(options, enabled, selectedIndex, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
