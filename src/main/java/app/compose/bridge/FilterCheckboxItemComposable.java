/*
 * Stores every argument for one FilterCheckboxItem call and repeats that call each time it is
 * invoked with a Composer, so the same checkbox row can be redrawn from a two-argument function
 * object. All fields are fixed at construction; only the composer comes from the caller.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts FilterCheckboxItem(..) for composable { } lambdas. */
public final class FilterCheckboxItemComposable implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    /**
     * Boxed, so it may hold null; it is passed through unchanged.
     */
    public final Integer count;
    public final boolean checked;
    public final Function1<Boolean, Unit> onCheckedChange;
    public final int changedFlags;
    public final int extraFlags;

    public FilterCheckboxItemComposable(String title, String subtitle, Integer count, boolean checked,
            Function1<Boolean, Unit> onCheckedChange, int changedFlags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 of changedFlags before updateChangedFlags, e.g. 2 becomes 3; extraFlags goes
        // through as stored.
        FilterCheckboxKt.FilterCheckboxItem(title, subtitle, count, checked, onCheckedChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
