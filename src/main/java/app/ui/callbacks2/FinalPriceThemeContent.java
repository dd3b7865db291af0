/*
 * Composable body that wraps the after-discount price in the app theme. It builds an
 * AfterDiscountContent from the captured product model and discount flag and passes it to AppTheme
 * as the themed content.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalPriceThemeContent implements Function2 {
    public final ProductBestPriceModel productModel;
    public final boolean showDiscount;

    public FinalPriceThemeContent(ProductBestPriceModel productModel, boolean showDiscount) {
        this.productModel = productModel;
        this.showDiscount = showDiscount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipped only when changed's low two bits equal 2 and the composer allows it; changed 3,
        // for example, gives 3 and the body runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(118444085, changed, -1, "com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment.displayFinalPriceSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmVariantBottomSheetFragment.kt:904)");
            }
            // Key -853130912 matches the trace key inside AfterDiscountContent, pairing this
            // remembered lambda with that body.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-853130912, true, new AfterDiscountContent(this.productModel, this.showDiscount), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
