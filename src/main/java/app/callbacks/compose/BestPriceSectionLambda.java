/*
 * Stores the arguments for FinalPriceSectionKt.couponDiscountLayout (price model, Function1
 * callback, changed flags) and replays that call on whichever Composer invoke receives. The result
 * is always Unit.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.FinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BestPriceSectionLambda implements Function2 {
    public final ProductBestPriceModel priceModel;
    public final Function1 onClick;
    public final int changedBits;

    public BestPriceSectionLambda(ProductBestPriceModel priceModel, Function1 onClick, int changedBits) {
        this.priceModel = priceModel;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the captured bits feed updateChangedFlags, with bit 0 forced on: captured 0 becomes
        // 1, and captured 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        FinalPriceSectionKt.couponDiscountLayout(this.priceModel, this.onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
