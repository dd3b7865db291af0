package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;
import com.zalvator.model.model.checkout.PriceSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ProductDiscountSection with the captured summary.
 */
public final class ProductDiscountContent implements Function2 {
    public final PriceSummaryModel priceSummary;
    public final int changedFlags;
    public ProductDiscountContent(PriceSummaryModel priceSummary, int changed) {
        this.priceSummary = priceSummary;
        this.changedFlags = changed;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 forces recomposition; the flags are taken from the original call.
        SummarySectionKt.ProductDiscountSection(this.priceSummary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
