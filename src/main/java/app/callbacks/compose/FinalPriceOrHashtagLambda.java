/*
 * One class serves two unrelated composables, picked by selector. A selector of 0 runs
 * FinalPriceSectionKt.sellerDiscountLayout on target as a ProductBestPriceModel; any other value
 * calls RenderEmptyState on target as a SelsaTorDetailComposeActivity. Both paths pass the
 * Composer from invoke and the captured flags with bit 0 set.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.FinalPriceSectionKt;
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalPriceOrHashtagLambda implements Function2 {
    /** Chooses which composable is invoked. */
    public final int selector;
    /**
     * Its runtime type must match the selector. A mismatch fails with ClassCastException when
     * invoke runs, not at construction.
     */
    public final Object target;
    public final int changedBits;

    /**
     * The parameter order (target, changedBits, selector) differs from the field order.
     */
    public FinalPriceOrHashtagLambda(Object target, int changedBits, int selector) {
        this.selector = selector;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object target = this.target;
        int changedBits = this.changedBits;
        int selector = this.selector;
        switch (selector) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FinalPriceSectionKt.sellerDiscountLayout((ProductBestPriceModel) target, (Composer) composer, updateChangedFlags);
                break;
            default:
                int hashtagChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((SelsaTorDetailComposeActivity) target).RenderEmptyState((Composer) composer, hashtagChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
