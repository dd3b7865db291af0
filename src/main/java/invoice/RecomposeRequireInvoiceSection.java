/*
 * Restarts the RequireInvoiceSection composable with the modifier, require flag and action
 * captured at construction. It serves as the (Composer, Int) -> Unit function that Compose calls
 * to re-run the scope.
 */
package invoice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.invoice.RequireInvoiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeRequireInvoiceSection implements Function2 {
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean isRequire;
    public final Modifier modifier;

    /**
     * Arguments come in the order RequireInvoiceSection takes them, then the changed and default
     * masks.
     */
    public RecomposeRequireInvoiceSection(Modifier modifier, boolean isRequire, Function0 onAction, int changed, int defaults) {
        this.modifier = modifier;
        this.isRequire = isRequire;
        this.onAction = onAction;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer is used and the runtime's second argument is ignored; a non-Composer
        // value throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit before updateChangedFlags makes the rerun a forced one. defaultFlags
        // is passed unchanged, so defaulted parameters stay defaulted.
        RequireInvoiceKt.RequireInvoiceSection(this.modifier, this.isRequire, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
