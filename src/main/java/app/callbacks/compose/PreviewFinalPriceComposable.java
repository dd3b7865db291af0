/*
 * Runs the final price preview composable again with its captured price model when Compose
 * restarts that scope; the incoming change argument is not used.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.SumFinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback for the final price section preview.
public final class PreviewFinalPriceComposable implements Function2 {
    public final int changed;
    public final ProductBestPriceModel bestPriceModel;

    public PreviewFinalPriceComposable(ProductBestPriceModel bestPriceModel, int changed) {
        this.bestPriceModel = bestPriceModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is set on the captured flags so the preview runs again rather than being skipped;
        // the last argument is always 0 here.
        SumFinalPriceSectionKt.PreviewFinalPriceSection(this.bestPriceModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
