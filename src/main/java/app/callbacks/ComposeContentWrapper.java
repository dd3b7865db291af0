/*
 * Runs one of two composables from a captured target and changed mask. For kind 0 the target is a
 * ComparisonVariationSelectBottomSheetFragment whose BottomSheetContent is called; for any other
 * kind the target is a no-argument callback passed to AdviceTipsErrorScreen.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AdviceTipsErrorScreenKt;
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {

    public final int kind;
    /**
     * Its runtime type must match kind: a callback stored with kind 0, or a fragment stored with
     * any other kind, fails with ClassCastException when invoked.
     */
    public final Object target;
    public final int changedFlags;

    public ComposeContentWrapper(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        Object target = this.target;
        int flags = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Bit 0 is set on the stored mask before normalizing, and neither branch uses
                // changedArg.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((ComparisonVariationSelectBottomSheetFragment) target).BottomSheetContent(composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AdviceTipsErrorScreenKt.AdviceTipsErrorScreen((Function0) target, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
