/*
 * Re-runs one of two composables that take only a Composer and a changed mask. The variant picks
 * which one. The mask captured at construction is reused on each call, and the mask the runtime
 * passes in is ignored.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;
import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellerResultHandler implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The parameters come in the order changed, then variant, which is the reverse of the field
     * order. Swapping them at a call site renders the wrong composable.
     */
    public SellerResultHandler(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // ORing in 1 sets the lowest bit of the mask before updateChangedFlags adjusts it,
                // so a captured 4 goes in as 5.
                SellerShopListingItemKt.AddOnServiceSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintDialogKt.PreviewBlueprintVerticalCustomDialog((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
