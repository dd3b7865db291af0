/*
 * Captures the modifier, texts, checked state and click handler for one FilterImageItem and draws
 * that item with them each time the object is invoked with a Composer. Nothing changes between
 * calls, so every invocation draws the same captured item state.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.FilterImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapts FilterImageItem(..) for composable { } lambdas. */
public final class FilterImageItemComposable implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * Copied at construction, so showing a different checked value needs a new instance.
     */
    public final boolean checked;
    public final Function0<Unit> onClick;
    public final int changedFlags;
    public final int extraFlags;

    public FilterImageItemComposable(Modifier modifier, String title, String subtitle, boolean checked,
            Function0<Unit> onClick, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changedFlags | 1 goes through updateChangedFlags, e.g. 4 becomes 5; extraFlags is passed
        // unchanged.
        FilterImageKt.FilterImageItem(modifier, title, subtitle, checked, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
