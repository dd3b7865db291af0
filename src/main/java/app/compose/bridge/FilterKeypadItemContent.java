/*
 * Replays one FilterKeypadItem when its scope restarts. The modifier, label, selected flag, click
 * callback and both flag words are fixed at construction, so each replay draws the same item
 * unless a new instance is built.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.FilterKeypadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterKeypadItemContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    /**
     * A primitive copy, so toggling selection elsewhere does not change this replay; only a
     * freshly built callback carries the new value.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterKeypadItemContent(Modifier modifier, String label, boolean selected, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 forces the item to run. defaultFlags is forwarded as captured, so the same
        // parameters fall back to their defaults.
        FilterKeypadKt.FilterKeypadItem(this.modifier, this.label, this.selected, this.onClick, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
