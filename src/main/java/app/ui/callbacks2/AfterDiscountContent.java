/*
 * Composable lambda body that renders the after-discount price for a captured product model and
 * discount flag. It skips itself when Compose reports nothing changed, and it wraps the work in
 * trace events when tracing is on.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AfterDiscountContent implements Function2 {
    public final ProductBestPriceModel productModel;
    public final boolean showDiscount;

    public AfterDiscountContent(ProductBestPriceModel productModel, boolean showDiscount) {
        this.productModel = productModel;
        this.showDiscount = showDiscount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 6 gives 6 & 3 = 2, so the body is skipped, while changed 5 gives 1
        // and the body renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key FinalPriceThemeContent passes to
                // rememberComposableLambda when it creates this body.
                ComposerKt.traceEventStart(-853130912, changed, -1, "com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment.displayFinalPriceSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmVariantBottomSheetFragment.kt:905)");
            }
            ConFirmVariantFinalPriceSectionKt.AfterDiscountApplied(this.productModel, this.showDiscount, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
