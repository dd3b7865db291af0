/*
 * Replay lambda for SelectServiceVariantFragment.SelectVariantPage. It stores the fragment, the
 * selection callback, the view model and the original changed flags, then repeats that call with
 * the composer it receives.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.variant.SelectServiceVariantFragment;
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectVariantPageContent implements Function2 {
    public final SelectServiceVariantFragment fragment;
    public final Function1 onSelect;
    public final VariantBottomSheetViewModel viewModel;
    /**
     * The flags the page was first composed with; these are used in place of the changedArg passed
     * to invoke.
     */
    public final int changedFlags;
    public SelectVariantPageContent(SelectServiceVariantFragment fragment, Function1 onSelect, VariantBottomSheetViewModel viewModel, int changedFlags) {
        this.fragment = fragment;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into the stored flags before updateChangedFlags, so flags 4 become 5. The
        // changedArg passed to invoke is ignored.
        this.fragment.SelectVariantPage(this.onSelect, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
