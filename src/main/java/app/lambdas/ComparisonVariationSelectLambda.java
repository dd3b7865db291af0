/*
 * Keeps the InfoSuccess state, the select and dismiss callbacks and the flags for a
 * ComparisonVariationSelectBottomSheetContent call, so invoke can replay it with a new Composer
 * and return Unit.INSTANCE.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonVariationSelectBottomSheetContentKtKt;
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComparisonVariationSelectLambda implements Function2 {
    /**
     * The state captured at construction; because the field is final, showing a newer state needs
     * a new instance.
     */
    public final ComparisonUiState.InfoSuccess info;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public ComparisonVariationSelectLambda(ComparisonUiState.InfoSuccess info, Function1 onSelect, Function0 onDismiss, int changed, int defaults) {
        this.info = info;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed gains its lowest bit here, so 4 becomes 5 before updateChangedFlags.
        ComparisonVariationSelectBottomSheetContentKtKt.ComparisonVariationSelectBottomSheetContent(this.info, this.onSelect, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
