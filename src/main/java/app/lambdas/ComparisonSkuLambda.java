/*
 * Re-runs CompareItemSpec for a header, a pair of SKUs and a content function, using the Composer
 * supplied to invoke. All inputs are fixed at construction, so every invoke renders the same pair
 * with the same flags.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetContentKt;
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComparisonSkuLambda implements Function2 {
    public final Function2 content;
    public final int extraFlags;
    public final ProductComparisonInfoModel.Header header;
    public final ProductComparisonInfoModel.Sku skuFirst;
    public final ProductComparisonInfoModel.Sku skuSecond;
    public final int changedFlags;

    /**
     * skuFirst and skuSecond keep their order when passed to CompareItemSpec, so swapping them
     * here swaps the order in which that function receives them.
     */
    public ComparisonSkuLambda(ProductComparisonInfoModel.Header header, ProductComparisonInfoModel.Sku skuFirst, ProductComparisonInfoModel.Sku skuSecond, Function2 content, int changedFlags, int extraFlags) {
        this.header = header;
        this.skuFirst = skuFirst;
        this.skuSecond = skuSecond;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 forces recomposition of the restarted call; the caller's changed value is unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // extraFlags goes through unchanged, unlike changedFlags, which is rewritten on every
        // invoke.
        ComparisonBottomSheetContentKt.CompareItemSpec(header, skuFirst, skuSecond, content, composer, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
