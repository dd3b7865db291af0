/*
 * Stores a ProductModel, a long color value, a Modifier and changed flags. Each invoke calls
 * FinalPriceSectionKt.PriceSection with them on the given Composer and returns Unit.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.maintenance.FinalPriceSectionKt;
import com.zalvator.model.model.product.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceSectionLambda implements Function2 {
    public final ProductModel product;
    /**
     * Kept as a raw long and handed to PriceSection unchanged, with no conversion here.
     */
    public final long color;
    public final Modifier modifier;
    public final int changedBits;

    public PriceSectionLambda(ProductModel product, long color, Modifier modifier, int changedBits) {
        this.product = product;
        this.color = color;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Captured flags 4 go in as 5; the Int argument of invoke is discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        FinalPriceSectionKt.PriceSection(this.product, this.color, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
