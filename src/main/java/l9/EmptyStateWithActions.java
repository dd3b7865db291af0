/*
 * Captures every argument of an EmptyStateView call, including a Function2 content slot, so
 * Compose can rerun that call when its scope recomposes. invoke casts the first argument to
 * Composer, rebuilds the changed mask and forwards all stored values in order, returning Unit.
 */
package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.compose.component.EmptyStateViewKt;
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyStateWithActions implements Function2 {
    public EmptyStateWithActions(Modifier modifier, EmptyStateUiModel uiModel, Function0 onRetry, Function0 onAction, Boolean flag, Function2 content, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.uiModel = uiModel;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.flag = flag;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public final EmptyStateUiModel uiModel;

    public final Modifier modifier;

    public final Function0 onRetry;

    public final Function0 onAction;

    public final Boolean flag;

    /**
     * Passed between flag and the composer, which selects the EmptyStateView overload taking a
     * content lambda rather than the shorter one.
     */
    public final Function2 content;

    public final int flagsA;

    public final int flagsB;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Or-ing 1 forces the replay, so a stored flagsA of 2 becomes 3; the incoming changed
        // value is discarded and flagsB goes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        EmptyStateViewKt.EmptyStateView(modifier, uiModel, onRetry, onAction, flag, content, composer, updateChangedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
