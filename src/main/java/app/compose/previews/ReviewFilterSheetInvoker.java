/*
 * Re-renders the reviews filter bottom sheet from a captured SheetState, a filter model and two
 * callbacks. invoke takes the Composer from its first argument and ignores the second. It forwards
 * the stored changed value with bit 0 set through updateChangedFlags and returns Unit.INSTANCE.
 */
package app.compose.previews;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.ProductReviewsFilterKt;
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewFilterSheetInvoker implements Function2 {
    /**
     * The same SheetState object is handed to ProductReviewsBottomSheet on every invoke; no new
     * one is created per call.
     */
    public final SheetState sheetState;
    public final ProductReviewsFiltersUiModel filters;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final int changed;

    public ReviewFilterSheetInvoker(
            SheetState sheetState,
            ProductReviewsFiltersUiModel filters,
            Function1 onChange,
            Function1 onDismiss,
            int changed) {
        this.sheetState = sheetState;
        this.filters = filters;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // onChange precedes onDismiss and both are Function1, so swapping them at construction
        // compiles but wires the callbacks backwards.
        ProductReviewsFilterKt.ProductReviewsBottomSheet(
                this.sheetState, this.filters, this.onChange, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
