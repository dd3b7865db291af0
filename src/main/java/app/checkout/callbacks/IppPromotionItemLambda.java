/*
 * Re-invokes the IPP item cell composable inside the captured row scope, using the item and weight
 * stored at construction. The Composer is cast from the first argument, and the second argument is
 * unused.
 */
package app.checkout.callbacks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreenKt;
import com.zalvator.model.model.checkout.ipp.IPPItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IppPromotionItemLambda implements Function2 {
    public final RowScope scope;
    public final IPPItemModel item;
    public final float weight;
    public final int changed;

    public IppPromotionItemLambda(RowScope scope, IPPItemModel item, float weight, int changed) {
        this.scope = scope;
        this.item = item;
        this.weight = weight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Forces bit 0 of the stored mask before updateChangedFlags converts it, so 8 becomes 9.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        IPPPromotionDetailsScreenKt.IPPItemCell(this.scope, this.item, this.weight, composer, updated);
        return Unit.INSTANCE;
    }
}
