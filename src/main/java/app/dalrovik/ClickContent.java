/*
 * Re-invokes the add-credit-card item composable with a captured click callback and changed flags.
 * invoke casts its first argument to a Composer and ignores the second, using the stored flags
 * instead.
 */
package app.dalrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickContent implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public ClickContent(Function0 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Sets bit 0 of the stored flags before updateChangedFlags on every call, e.g. a stored 4
        // becomes 5.
        IPPCardSelectionScreenKtKt.AddCreditCardItem(this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
