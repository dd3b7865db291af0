/*
 * Restart callback that always redraws the comparison sheet's footer, passing the Composer it is
 * given and the captured flags with 1 ORed in; the second invoke argument is not read.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComparisonFooterUpdater implements Function2 {
    public final ComparisonBottomSheetFragment fragment;
    /**
     * Flags captured when the footer first composed; they never change after construction.
     */
    public final int changedFlags;

    public ComparisonFooterUpdater(ComparisonBottomSheetFragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        this.fragment.BottomSheetFooter(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
