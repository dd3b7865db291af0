/*
 * Zero-argument callback that either applies review filters or forwards three captured values to
 * Braze.u2, depending on which constructor built it. The three Object fields change meaning with
 * classId.
 */
package app.compose.previews;

import com.braze.Braze;
import com.zalvator.app.ui.review.ProductReviewsClick;
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewFilterAction implements Function0 {
    // 0 applies the review filters, 1 delegates to Braze.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores onEvent in first, the expanded-state setter in second and the filters in third, the
     * layout that branch 0 casts back.
     */
    public ReviewFilterAction(ProductReviewsFiltersUiModel filters, Function1 onEvent, Function1 setFilterBottomSheetExpanded) {
        this.classId = 0;
        this.first = onEvent;
        this.third = filters;
        this.second = setFilterBottomSheetExpanded;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Both calls run on every invoke in this order; if onEvent throws, the setter is never
            // called with false.
            case 0:
                ((Function1) this.first).invoke(new ProductReviewsClick.ApplyFilterClick((ProductReviewsFiltersUiModel) this.third));
                ((Function1) this.second).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return Braze.u2((Braze) this.first, (String) this.second, (String) this.third);
        }
    }

    public ReviewFilterAction(Braze braze, String firstText, String secondText) {
        this.classId = 1;
        this.first = braze;
        this.second = firstText;
        this.third = secondText;
    }
}
