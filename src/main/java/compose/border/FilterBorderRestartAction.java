/*
 * Holds the arguments of one FilterBorder call so the Compose runtime can call FilterBorder again
 * with a new Composer when its scope recomposes. invoke rebuilds that call from the stored fields.
 */
package compose.border;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.component.FilterBorderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterBorderRestartAction implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterBorderRestartAction(Modifier modifier, boolean selected, boolean enabled, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. The stored changed flags get their lowest bit set
        // and go through updateChangedFlags, while the default flags are passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FilterBorderKt.FilterBorder(this.modifier, this.selected, this.enabled, this.content, (Composer) composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
