/*
 * Replay lambda for SelectServiceVariantFragment.ServiceVariantItem. It captures the modifier, the
 * item list, the current item, the callback and two flag words, then repeats that call with the
 * composer handed to invoke.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.variant.SelectServiceVariantFragment;
import com.zalvator.model.model.product.detail.InstallationItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceVariantItemContent implements Function2 {
    public final SelectServiceVariantFragment fragment;
    public final Modifier modifier;
    public final List items;
    public final InstallationItemModel item;
    public final Function1 onSelect;
    public final int changedFlags;
    /**
     * Forwarded exactly as captured; unlike changedFlags, it gets no bit set and no update.
     */
    public final int extraFlags;
    public ServiceVariantItemContent(SelectServiceVariantFragment fragment, Modifier modifier, List items, InstallationItemModel item, Function1 onSelect, int changedFlags, int extraFlags) {
        this.fragment = fragment;
        this.modifier = modifier;
        this.items = items;
        this.item = item;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into changedFlags before updateChangedFlags, so 0 becomes 1. The
        // changedArg passed to invoke is not used.
        this.fragment.ServiceVariantItem(this.modifier, this.items, this.item, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
