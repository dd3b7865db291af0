/*
 * Redraws one installment plan item composable from a captured plan model, a shared MutableState
 * and an enabled flag. invoke casts its first argument to the Composer and derives the changed
 * flags from the stored value with bit 0 set.
 */
package app.dalrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;
import com.zalvator.model.model.checkout.ipp.IPPItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IPPItemContent implements Function2 {
    public final boolean enabled;
    public final IPPItemModel item;
    /**
     * Passed by reference, so the item and its creator work on the same holder.
     */
    public final MutableState state;
    public final int changed;

    public IPPItemContent(IPPItemModel item, MutableState state, boolean enabled, int changed) {
        this.item = item;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IPPCardSelectionScreenKtKt.InstallmentPlanItem(this.item, this.state, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
