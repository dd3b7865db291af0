/*
 * Replays ConFirmVariantFinalPriceSectionKt.CouponDiscountLayout with the stored price model and
 * Function1 on the Composer given to invoke. This is the capital-C function, not
 * FinalPriceSectionKt.couponDiscountLayout.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmVariantPriceLambda implements Function2 {
    public final ProductBestPriceModel priceModel;
    public final Function1 onClick;
    public final int changedBits;

    public ConfirmVariantPriceLambda(ProductBestPriceModel priceModel, Function1 onClick, int changedBits) {
        this.priceModel = priceModel;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Int argument from the caller is ignored. The stored flags, with their lowest bit
        // set, go to updateChangedFlags; for example, stored 2 is sent as 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ConFirmVariantFinalPriceSectionKt.CouponDiscountLayout(this.priceModel, this.onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
