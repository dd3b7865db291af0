/*
 * Supplies Compose content for a price section's final price. It carries every input the display
 * needs: the best-price model, the discount flag, the sale, original, minimum and maximum prices,
 * and two product models. On each run it either skips or wraps an inner price composable in the
 * app theme. All values are captured at construction, so updating the shown price means building a
 * new instance.
 */
package app.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder;
import com.zalvator.designsystem.compose.theme.ThemeKt;
import com.zalvator.model.model.product.ProductModel;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalPriceComposable2 implements Function2 {
    public final ProductBestPriceModel bestPriceModel;
    public final boolean isDiscounted;
    /**
     * The price fields are boxed Doubles and may be null. Nothing here checks them; they are
     * passed on unchanged.
     */
    public final Double salePrice;
    public final Double originalPrice;
    public final ProductModel product;
    public final PriceSectionViewHolder viewHolder;
    public final ProductModel relatedProduct;
    public final Double minPrice;
    public final Double maxPrice;

    public FinalPriceComposable2(ProductBestPriceModel bestPriceModel, boolean isDiscounted, Double salePrice, Double originalPrice, ProductModel product, PriceSectionViewHolder viewHolder, ProductModel relatedProduct, Double minPrice, Double maxPrice) {
        this.bestPriceModel = bestPriceModel;
        this.isDiscounted = isDiscounted;
        this.salePrice = salePrice;
        this.originalPrice = originalPrice;
        this.product = product;
        this.viewHolder = viewHolder;
        this.relatedProduct = relatedProduct;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        int changed = ((Number) changedInput).intValue();
        // Unchanged inputs together with a skipping composer reuse the last output instead of
        // rebuilding the themed content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1207986515, changed, -1, "com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder.updateFinalPrice.<anonymous>.<anonymous>.<anonymous> (PriceSectionViewHolder.kt:631)");
            }
            // The inner lambda receives the nine fields in constructor order. Swapping two Double
            // arguments would still compile but would show the wrong prices.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-2138516190, true, new FinalPriceComposable(this.bestPriceModel, this.isDiscounted, this.salePrice, this.originalPrice, this.product, this.viewHolder, this.relatedProduct, this.minPrice, this.maxPrice), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
