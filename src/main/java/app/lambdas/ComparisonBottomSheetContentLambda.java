/*
 * Captures every argument of a CompareItemInfo composable call so it can be rerun later as a
 * Function2 that takes a Composer. Invoke replays the call with the stored values and the Composer
 * it receives, then returns Unit.INSTANCE. All fields are final, so each replay uses the same
 * arguments.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetContentKt;
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState;
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComparisonBottomSheetContentLambda implements Function2 {
    public final Modifier modifier;
    public final ProductComparisonInfoModel.Sku sku;
    public final ComparisonUiState.AddToCartStatus addToCartStatus;
    public final boolean isEnabled;
    public final Function0 onAddToCart;
    public final Function1 onQuantityChange;
    public final Function1 onOptionChange;
    /**
     * Change flags from the captured call; invoke sets their lowest bit with | 1 and passes the
     * result through updateChangedFlags before calling the composable. For example, a stored 6
     * becomes 7 before that adjustment.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument.
     */
    public final int defaults;

    public ComparisonBottomSheetContentLambda(Modifier modifier, ProductComparisonInfoModel.Sku sku, ComparisonUiState.AddToCartStatus addToCartStatus, boolean isEnabled, Function0 onAddToCart, Function1 onQuantityChange, Function1 onOptionChange, int changed, int defaults) {
        this.modifier = modifier;
        this.sku = sku;
        this.addToCartStatus = addToCartStatus;
        this.isEnabled = isEnabled;
        this.onAddToCart = onAddToCart;
        this.onQuantityChange = onQuantityChange;
        this.onOptionChange = onOptionChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ComparisonBottomSheetContentKt.CompareItemInfo(this.modifier, this.sku, this.addToCartStatus, this.isEnabled, this.onAddToCart, this.onQuantityChange, this.onOptionChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
