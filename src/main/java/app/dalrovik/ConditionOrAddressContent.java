/*
 * Renders one of two composables, chosen by kind, and hands each the same action callback and the
 * current Composer. Kind 0 draws the condition-details item of the card selection screen, and any
 * other value draws the profile address empty state. The int passed as invoke's second argument is
 * ignored, and the stored flags are used instead.
 */
package app.dalrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.address.profile.ProfileAddressScreenKt;
import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionOrAddressContent implements Function2 {
    public final int changed;
    // Selects which composable this content renders.
    public final int kind;
    public final Function0 action;

    public ConditionOrAddressContent(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 is matched, so kind 1 and kind -3 both fall to the default branch.
        switch (this.kind) {
            case 0:
                IPPCardSelectionScreenKtKt.IPPConditionDetailsItem(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ProfileAddressScreenKt.EmptyStateAndroidView(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
