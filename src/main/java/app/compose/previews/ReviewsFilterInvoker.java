/*
 * Re-renders the reviews filter from the captured filter model and change callback. changed and
 * defaults are both stored ints, but only changed is altered: bit 0 is set and the result goes
 * through updateChangedFlags. defaults goes through untouched as the last argument.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.ProductReviewsFilterKt;
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewsFilterInvoker implements Function2 {
    public final ProductReviewsFiltersUiModel filters;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    /**
     * Both trailing parameters are int, so passing defaults where changed belongs compiles without
     * error; keep the (changed, defaults) order.
     */
    public ReviewsFilterInvoker(
            ProductReviewsFiltersUiModel filters, Function1 onChange, int changed, int defaults) {
        this.filters = filters;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductReviewsFilterKt.ProductReviewsFilter(this.filters, this.onChange, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
