/*
 * Captures a modifier, a comparison header and one SKU info entry, and on each invoke renders
 * CompareItemSpecInfo with them, using the Composer given as the first argument.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetContentKt;
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComparisonInfoLambda implements Function2 {
    public final int changedFlags;
    public final ProductComparisonInfoModel.Sku.Info info;
    public final Modifier modifier;
    public final ProductComparisonInfoModel.Header header;

    public ComparisonInfoLambda(Modifier modifier, ProductComparisonInfoModel.Header header, ProductComparisonInfoModel.Sku.Info info, int changedFlags) {
        this.modifier = modifier;
        this.header = header;
        this.info = info;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the captured flags count: bit 1 is set before updateChangedFlags so the restarted
        // call is forced, and the second invoke argument is never read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComparisonBottomSheetContentKt.CompareItemSpecInfo(this.modifier, this.header, this.info, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
