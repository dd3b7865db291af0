/*
 * Replays SubCategoryBar with the captured modifier, state flow and selection callback whenever
 * Compose restarts that scope. The composer is supplied at invoke time and the second argument is
 * unused.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.SubCategoryBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SubCategoryBarContent implements Function2 {
    public final Modifier modifier;
    /**
     * Shared by reference, so the replayed bar collects from the same flow instance.
     */
    public final StateFlow stateFlow;
    public final Function1 onSelected;
    public final int changedFlags;
    /**
     * Forwarded as captured, while changedFlags is adjusted.
     */
    public final int defaultFlags;

    public SubCategoryBarContent(Modifier modifier, StateFlow stateFlow, Function1 onSelected, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.stateFlow = stateFlow;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 forces the bar to run instead of being skipped.
        SubCategoryBarKt.SubCategoryBar(this.modifier, this.stateFlow, this.onSelected, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
