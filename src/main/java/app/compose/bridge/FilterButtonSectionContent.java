/*
 * Replays a FilterButtonSection call whenever Compose restarts it. The callback holds the expanded
 * state, the clear and apply callbacks and both flag words from the first call. Each invoke passes
 * them to FilterButtonSection again with the composer it is given, and it ignores its second
 * argument.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterSidePanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterButtonSectionContent implements Function2 {
    public final MutableState expandedState;
    public final Function0 onClear;
    public final Function0 onApply;
    /**
     * Captured from the first call and rewritten on each replay. It is never stored back, so every
     * replay starts from the same value.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public FilterButtonSectionContent(MutableState expandedState, Function0 onClear, Function0 onApply, int changed, int defaultFlags) {
        this.expandedState = expandedState;
        this.onClear = onClear;
        this.onApply = onApply;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 sets bit 0, which Compose reads as a forced run, so the section is not
        // skipped on restart. defaultFlags is passed unchanged.
        FilterSidePanelKt.FilterButtonSection(this.expandedState, this.onClear, this.onApply, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
