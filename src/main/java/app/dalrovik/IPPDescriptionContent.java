/*
 * Redraws one credit card item composable from a captured description model, two shared
 * MutableState holders and an enabled flag. The states are passed by reference, so the composable
 * and this object's creator use the same holders. invoke only supplies the Composer and the
 * recomputed changed flags.
 */
package app.dalrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IPPDescriptionContent implements Function2 {
    public final boolean enabled;
    public final IPPDescriptionModel item;
    public final MutableState selectedState;
    public final MutableState detailsExpandedState;
    public final int changed;

    public IPPDescriptionContent(IPPDescriptionModel item, MutableState selectedState, MutableState detailsExpandedState, boolean enabled, int changed) {
        this.item = item;
        this.selectedState = selectedState;
        this.detailsExpandedState = detailsExpandedState;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The int passed to invoke is not read; the flags come from the stored value with bit 0
        // set, e.g. 0 becomes 1 before updateChangedFlags.
        IPPCardSelectionScreenKtKt.CreditCardItem(this.item, this.selectedState, this.detailsExpandedState, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
