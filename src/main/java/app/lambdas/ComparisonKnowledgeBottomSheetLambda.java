/*
 * Holds the two strings, the close callback and the flags of a
 * ComparisonKnowledgeBottomSheetContent call so invoke can run it again with a supplied Composer;
 * the captured values stay fixed for the life of the instance.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonKnowledgeBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComparisonKnowledgeBottomSheetLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onClose;
    public final int changed;
    public final int defaults;

    public ComparisonKnowledgeBottomSheetLambda(String primaryText, String secondaryText, Function0 onClose, int changed, int defaults) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // ORing 1 into changed means a stored 2 is sent as 3 to updateChangedFlags, whose result
        // goes to the composable along with the unchanged defaults.
        ComparisonKnowledgeBottomSheetContentKt.ComparisonKnowledgeBottomSheetContent(this.primaryText, this.secondaryText, this.onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
