/*
 * Composable body that wraps the final price section in the app theme. It builds a
 * FinalPriceSectionContent from the captured product model and fragment and passes it to AppTheme
 * as the themed content.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment;
import com.zalvator.designsystem.compose.theme.ThemeKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalPriceSectionThemeWrapper implements Function2 {
    public final ProductBestPriceModel productModel;
    public final ConfirmVariantBottomSheetFragment fragment;
    public FinalPriceSectionThemeWrapper(ProductBestPriceModel productModel, ConfirmVariantBottomSheetFragment fragment) {
        this.productModel = productModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipped only when the low two bits of changed equal 2 and the composer reports that
        // skipping is allowed, as with changed 2 or 6.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1458504620, changed, -1, "com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment.displayFinalPriceSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmVariantBottomSheetFragment.kt:912)");
            }
            // Key -217164265 is the same key FinalPriceSectionContent uses in its trace call,
            // which ties this remembered lambda to that body. A new content object is built on
            // each run that is not skipped.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-217164265, true, new FinalPriceSectionContent(this.productModel, this.fragment), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
