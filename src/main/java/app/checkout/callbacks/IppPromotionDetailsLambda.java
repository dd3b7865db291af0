/*
 * Re-invokes the IPP promotion details screen composable with the ui state, sheet state and
 * dismiss callback captured at construction. The Composer comes from the first argument, and the
 * second argument is ignored. The stored changed mask gets its lowest bit set before
 * updateChangedFlags, so 2 becomes 3.
 */
package app.checkout.callbacks;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreenKt;
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IppPromotionDetailsLambda implements Function2 {
    public final IPPPromotionsUiState uiState;
    public final SheetState sheetState;
    /**
     * Only passed through to the screen; this class never invokes it itself.
     */
    public final Function1 onDismiss;
    public final int changed;

    public IppPromotionDetailsLambda(IPPPromotionsUiState uiState, SheetState sheetState, Function1 onDismiss, int changed) {
        this.uiState = uiState;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int merged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        IPPPromotionDetailsScreenKt.IPPPromotionDetailsScreen(this.uiState, this.sheetState, this.onDismiss, composer, merged);
        return Unit.INSTANCE;
    }
}
