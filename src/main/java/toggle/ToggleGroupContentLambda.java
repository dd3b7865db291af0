/*
 * Invoke passes the captured style list and adjusted mask to basePreviewToggleGroupText, together
 * with the Composer supplied at call time. The incoming second argument is not read.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.toggle.BlueprintToggleGroupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the text toggle group preview with its styles and changed flags.
 */
public final class ToggleGroupContentLambda implements Function2 {
    /**
     * The same list instance is used on every restart, so changes made to it elsewhere appear on
     * the next run.
     */
    public final List styles;
    public final int changedFlags;

    public ToggleGroupContentLambda(List styles, int changedFlags) {
        this.styles = styles;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a captured mask of 6 becomes 7 after OR 1 and then goes through
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintToggleGroupKt.basePreviewToggleGroupText(this.styles, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
