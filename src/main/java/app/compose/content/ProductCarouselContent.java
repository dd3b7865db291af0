/*
 * Stores everything ProductCarousel needs besides the Composer (modifier, listing UI model,
 * enabled flag and the two masks) and replays that call on each invoke, so the carousel can be
 * drawn again with the same inputs.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.ProductCarouselKt;
import com.zalvator.model.model.product.ProductListingUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCarouselContent implements Function2 {

    public final Modifier modifier;
    public final ProductListingUiModel uiModel;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Parameters run in the same order as ProductCarousel's leading arguments, followed by the two
     * masks.
     */
    public ProductCarouselContent(Modifier modifier, ProductListingUiModel uiModel, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.uiModel = uiModel;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored changed of 4 is turned into 5 before updateChangedFlags; the
        // changedArg supplied by the caller is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductCarouselKt.ProductCarousel(this.modifier, this.uiModel, this.enabled, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
