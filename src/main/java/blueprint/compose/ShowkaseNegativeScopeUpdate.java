/*
 * Restart lambda for ShowkaseNegativeBlueprintDialog, which needs only the composer and a changed
 * mask, so that mask is the only stored value.
 */
package blueprint.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowkaseNegativeScopeUpdate implements Function2 {
    public final int changedFlags;

    public ShowkaseNegativeScopeUpdate(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is set before updateChangedFlags, and the second invoke argument is
        // ignored.
        BlueprintDialogKt.ShowkaseNegativeBlueprintDialog((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
