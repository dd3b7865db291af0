/*
 * Supplies Compose content for the best-price part of a product info row. On each run it either
 * skips or wraps the section in the app theme, passing the stored price model and view holder to
 * an inner section lambda. Both fields are fixed at construction, so showing a different model
 * needs a new instance.
 */
package app.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder;
import com.zalvator.designsystem.compose.theme.ThemeKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BestPriceComposable implements Function2 {
    public final ProductBestPriceModel bestPriceModel;
    public final ProductInfoViewHolder viewHolder;

    public BestPriceComposable(ProductBestPriceModel productBestPriceModel, ProductInfoViewHolder productInfoViewHolder) {
        this.bestPriceModel = productBestPriceModel;
        this.viewHolder = productInfoViewHolder;
    }

    @Override public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        int intValue = ((Number) changedInput).intValue();
        ProductBestPriceModel productBestPriceModel = this.bestPriceModel;
        // Compose passes a changed bitmask. When its low bits report no change and the composer
        // allows skipping, the previous output is kept and neither the theme nor the section is
        // built.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1159581184, intValue, -1, "com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder.bindBestPrice.<anonymous>.<anonymous>.<anonymous> (ProductInfoViewHolder.kt:249)");
            }
            // rememberComposableLambda keeps the same lambda instance across recompositions and
            // updates its captured section. The trace calls around it run only while a trace is in
            // progress.
            ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1176107285, true, new BestPriceSectionLambda(productBestPriceModel, this.viewHolder), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
