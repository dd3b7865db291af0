/*
 * Two composables share this class, chosen by selector, and both target and callback change type
 * with it. A selector of 0 calls ConFirmVariantFinalPriceSection with a ProductBestPriceModel and
 * a Function1; any other value calls FilterTag with a String and a Function0.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterTagKt;
import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceOrFilterTagLambda implements Function2 {
    /** Chooses which composable is invoked. */
    public final int selector;
    public final Object target;
    /**
     * Typed as the common kotlin.Function so that either arity fits. The branch casts it, and a
     * callback of the other arity fails with ClassCastException only once invoke runs.
     */
    public final Function callback;
    public final int changedBits;

    /**
     * The order is target, callback, changedBits, selector.
     */
    public PriceOrFilterTagLambda(Object target, Function callback, int changedBits, int selector) {
        this.selector = selector;
        this.target = target;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                ProductBestPriceModel productBestPriceModel = (ProductBestPriceModel) this.target;
                Function1 onClickCopyCode = (Function1) this.callback;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ConFirmVariantFinalPriceSectionKt.ConFirmVariantFinalPriceSection(productBestPriceModel, onClickCopyCode, (Composer) composer, updateChangedFlags);
                break;
            default:
                // A null target passes the String cast and reaches FilterTag as null.
                String name = (String) this.target;
                Function0 onRemove = (Function0) this.callback;
                int filterChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The flags get bit 0 set here, just as in the other branch.
                FilterTagKt.FilterTag(name, onRemove, (Composer) composer, filterChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
