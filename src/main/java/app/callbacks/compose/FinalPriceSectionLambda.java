/*
 * Holds everything FinalPriceSectionKt.FinalPriceSection needs apart from the Composer: price
 * model, Function1 callback, Modifier and changed flags. These are passed through unchanged each
 * time invoke runs, and Unit is returned.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.maintenance.FinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FinalPriceSectionLambda implements Function2 {
    public final ProductBestPriceModel bestPriceModel;
    public final Function1 onClick;
    /**
     * Kept as given and reused on every invoke, so the same Modifier instance reaches each call.
     */
    public final Modifier modifier;
    public final int changedBits;

    public FinalPriceSectionLambda(ProductBestPriceModel bestPriceModel, Function1 onClick, Modifier modifier, int changedBits) {
        this.bestPriceModel = bestPriceModel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is unused; only the captured bits, with the low bit set, are passed
        // on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // For example, changedBits 8 is sent to updateChangedFlags as 9. The Composer is the first
        // argument, cast without a check.
        FinalPriceSectionKt.FinalPriceSection(this.bestPriceModel, this.onClick, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
