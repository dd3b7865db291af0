/*
 * Holds every argument of a ComparisonBottomSheetContent call so the call can be made again later
 * with whatever Composer is supplied. Invoking it passes on the success state, the five
 * function-typed fields and both int flag words. Only changedFlags is altered on the way.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetContentKt;
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComparisonContentLambda implements Function2 {
    public final Function2 content;
    public final int changedFlags;
    public final Function1 onSelect;
    public final int extraFlags;
    public final Function0 onAction;
    public final Function3 itemContent;
    public final Function0 onRetry;
    public final ComparisonUiState.InfoSuccess state;

    public ComparisonContentLambda(ComparisonUiState.InfoSuccess state, Function0 onAction, Function1 onSelect, Function2 content, Function3 itemContent, Function0 onRetry, int changedFlags, int extraFlags) {
        this.state = state;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.content = content;
        this.itemContent = itemContent;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Setting bit 1 marks the call as forced in Compose's changed-flag encoding, so the
        // content runs again even if its inputs compare equal; extraFlags is passed on as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComparisonBottomSheetContentKt.ComparisonBottomSheetContent(this.state, onAction, onSelect, content, itemContent, onRetry, (Composer) composerArg, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
