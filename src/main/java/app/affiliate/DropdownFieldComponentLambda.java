/*
 * Restart callback that re-runs DropdownFieldComponent when Compose restarts the scope. It passes
 * the captured label, placeholder, selection state, enabled flag and default mask.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownFieldComponentLambda implements Function2 {
    public final String label;
    public final String placeholder;
    /**
     * This state is held by reference, so the chosen value lives outside this object and survives
     * each restart.
     */
    public final MutableState selectionState;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public DropdownFieldComponentLambda(String label, String placeholder, MutableState selectionState, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.placeholder = placeholder;
        this.selectionState = selectionState;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. The captured flags go through updateChangedFlags
        // instead, with their lowest bit set.
        AffiliateRegistrationScreenKt.DropdownFieldComponent(this.label, this.placeholder, this.selectionState, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
