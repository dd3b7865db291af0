package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws the after-discount section with its captured arguments.
 */
public final class AfterDiscountLambda implements Function2 {
    public final ProductBestPriceModel priceModel;
    public final boolean discountApplied;
    public final int changedBits;

    public AfterDiscountLambda(ProductBestPriceModel priceModel, boolean discountApplied, int changedBits) {
        this.priceModel = priceModel;
        this.discountApplied = discountApplied;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer's own changed flags in the second argument are ignored; only the captured
        // bits count.
        // Setting bit 1 before the update marks this call as forced recomposition of the same
        // arguments.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ConFirmVariantFinalPriceSectionKt.AfterDiscountApplied(this.priceModel, this.discountApplied, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
