/*
 * Holds the arguments of one EmptyStateView call so Compose can replay that call when the scope
 * recomposes. invoke casts its first argument to the Composer, rebuilds the changed mask from the
 * stored flags and re-invokes EmptyStateView with the same modifier, model, callbacks and flag.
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

public final class EmptyStateContent implements Function2 {
    public EmptyStateContent(Modifier modifier, EmptyStateUiModel uiModel, Function0 onRetry, Function0 onAction, Boolean flag, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.uiModel = uiModel;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.flag = flag;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public final EmptyStateUiModel uiModel;

    public final Modifier modifier;

    public final Function0 onRetry;

    public final Function0 onAction;

    public final Boolean flag;

    /**
     * Changed mask from the original call; bit 1 is or-ed in on replay, so 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int flagsA;

    /**
     * Passed through unchanged as the final argument of EmptyStateView.
     */
    public final int flagsB;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is read and discarded; only the stored masks reach the
        // callee.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        EmptyStateViewKt.EmptyStateView(modifier, uiModel, onRetry, onAction, flag, composer, updateChangedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
