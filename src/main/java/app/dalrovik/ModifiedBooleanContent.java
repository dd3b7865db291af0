/*
 * Redraws the simple radio button composable from two booleans and a Modifier captured at
 * construction.
 */
package app.dalrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedBooleanContent implements Function2 {
    public final boolean enabled;
    public final boolean isSelected;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes enabled, modifier, isSelected, and invoke passes them in the same
     * order; the two booleans could be swapped without a type error.
     */
    public ModifiedBooleanContent(boolean enabled, Modifier modifier, boolean isSelected, int changed) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming second argument is ignored; the stored flags with bit 0 set are normalized
        // by updateChangedFlags.
        IPPCardSelectionScreenKtKt.SimpleRadioButton(this.enabled, this.modifier, this.isSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
