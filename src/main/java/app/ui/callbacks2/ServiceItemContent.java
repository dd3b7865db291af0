/*
 * Replay lambda for SelectServiceVariantFragment.ServiceItem. It captures the modifier, item,
 * selection state, callback and both flag words, then repeats that call with the composer handed
 * to invoke.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.variant.SelectServiceVariantFragment;
import com.zalvator.model.model.product.detail.InstallationItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceItemContent implements Function2 {
    public final SelectServiceVariantFragment fragment;
    public final Modifier modifier;
    public final InstallationItemModel item;
    public final boolean selected;
    public final Function1 onSelect;
    public final int changedFlags;
    /**
     * The second flag word is passed through exactly as captured and never goes through
     * updateChangedFlags.
     */
    public final int extraFlags;
    public ServiceItemContent(SelectServiceVariantFragment fragment, Modifier modifier, InstallationItemModel item, boolean selected, Function1 onSelect, int changedFlags, int extraFlags) {
        this.fragment = fragment;
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changedFlags gets bit 0 and the update, so changedFlags 2 becomes 3 while
        // extraFlags stays unchanged. The changedArg given to invoke is not read.
        this.fragment.ServiceItem(this.modifier, this.item, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
