/*
 * Captures the arguments of a final price section call so Compose can run that composable again
 * for its restart scope; invoke forwards the stored models along with the composer it receives,
 * and ignores its second argument.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.SumFinalPriceSectionKt;
import com.zalvator.model.model.product.ProductModel;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that redraws the final price section with the captured arguments.
public final class FinalPriceSectionComposable implements Function2 {
    /**
     * Change bits of the original call, kept as captured and reused on every replay.
     */
    public final int changed;
    public final ProductBestPriceModel bestPriceModel;
    public final ProductModel productModel;

    public FinalPriceSectionComposable(ProductBestPriceModel bestPriceModel, ProductModel productModel, int changed) {
        this.bestPriceModel = bestPriceModel;
        this.productModel = productModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 1 forces the section to run again instead of being skipped;
        // updateChangedFlags then adjusts the stored bits for a restart call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SumFinalPriceSectionKt.SumFinalPriceSection(this.bestPriceModel, this.productModel, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
