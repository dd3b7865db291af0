/*
 * Restart lambda for the product introduction section: it holds the product and the original
 * changed mask, and each invoke calls the section composable again with that product. The second
 * invoke argument is unused; the stored mask, with its lowest bit set, goes through
 * updateChangedFlags in its place.
 */
package app.compose.productdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSectionKt;
import com.zalvator.model.model.product.unified.UnifiedProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntroductionUnifiedProductContent implements Function2 {
    public final UnifiedProductModel product;
    public final int changedFlags;

    public IntroductionUnifiedProductContent(UnifiedProductModel product, int changedFlags) {
        this.product = product;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UnifiedProductItemSectionKt.IntroductionUnifiedProduct(
                this.product,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
