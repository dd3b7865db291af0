/*
 * Replay lambda for SelectServiceVariantFragment.SummarizeServiceVariant. It captures the model,
 * the selected id, the confirm callback and the original changed flags, then repeats that call
 * with the composer handed to invoke.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.variant.SelectServiceVariantFragment;
import com.zalvator.model.model.product.detail.InstallationItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SummarizeServiceVariantContent implements Function2 {
    public final SelectServiceVariantFragment fragment;
    public final InstallationItemModel model;
    /**
     * Kept as a boxed Long and passed on as is, so no unboxing happens in this class.
     */
    public final Long selectedId;
    public final Function0 onConfirm;
    public final int changedFlags;
    public SummarizeServiceVariantContent(SelectServiceVariantFragment fragment, InstallationItemModel model, Long selectedId, Function0 onConfirm, int changedFlags) {
        this.fragment = fragment;
        this.model = model;
        this.selectedId = selectedId;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into the stored flags before updateChangedFlags, so 8 becomes 9. The
        // changedArg given to invoke is ignored.
        this.fragment.SummarizeServiceVariant(this.model, this.selectedId, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
