/*
 * Restart callback that replays the SortBar call with the captured modifier, title, view model,
 * expanded state, sort flow and both callbacks. The composer comes from the runtime. The second
 * argument is unboxed but its value is discarded, and the captured flags are used instead. Only
 * the flags and the primitive title are fixed; the state, flow and view model are shared by
 * reference, so a replay sees their current values.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.SortBarKt;
import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SortBarContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final SortingBarViewModel viewModel;
    /**
     * A MutableState passed through to SortBar; this class never reads or writes it.
     */
    public final MutableState sortExpanded;
    public final StateFlow selectedSortFlow;
    public final Function0 onDismiss;
    public final Function1 onSortSelected;
    public final int changedFlags;
    /**
     * Forwarded unchanged, unlike changedFlags, which gets bit 0 added.
     */
    public final int defaultFlags;

    /**
     * The constructor's last two integers are the changed and default flag words, in that order.
     */
    public SortBarContent(Modifier modifier, String title, SortingBarViewModel viewModel, MutableState sortExpanded, StateFlow selectedSortFlow, Function0 onDismiss, Function1 onSortSelected, int i, int i2) {
        this.modifier = modifier;
        this.title = title;
        this.viewModel = viewModel;
        this.sortExpanded = sortExpanded;
        this.selectedSortFlow = selectedSortFlow;
        this.onDismiss = onDismiss;
        this.onSortSelected = onSortSelected;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // A second argument that is not an Integer would throw at the unboxing line above, before
        // SortBar is called. OR-ing in 1 forces SortBar to run.
        SortBarKt.SortBar(this.modifier, this.title, this.viewModel, this.sortExpanded, this.selectedSortFlow, this.onDismiss, this.onSortSelected, ((Composer) p1), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
