/*
 * Saves the modifier, SKU, variation list, selection state, click callback and flags of a
 * CompareItemInfo call from the variation-select sheet, and reruns that call with each Composer
 * invoke receives, returning Unit.INSTANCE.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonVariationSelectBottomSheetContentKtKt;
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComparisonVariationSelectItemLambda implements Function2 {
    public final Modifier modifier;
    public final ProductComparisonInfoModel.Sku sku;
    /**
     * Stored as given with no copy, so changes made later through another reference to this list
     * are seen on the next invoke.
     */
    public final List variations;
    public final boolean isSelected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ComparisonVariationSelectItemLambda(Modifier modifier, ProductComparisonInfoModel.Sku sku, List variations, boolean isSelected, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.sku = sku;
        this.variations = variations;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The stored changed is ORed with 1 before updateChangedFlags, so 0x10 is sent as 0x11;
        // defaults goes through as stored.
        ComparisonVariationSelectBottomSheetContentKtKt.CompareItemInfo(this.modifier, this.sku, this.variations, this.isSelected, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
