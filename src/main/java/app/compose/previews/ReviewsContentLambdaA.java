/*
 * Replays a ProductReviewsContent call with the overall model, list, paging items, filters, flag
 * and callback captured at construction, each in the position the constructor received it. Only
 * the Composer argument of invoke is used. The captured changed flags, with bit 0 set, go through
 * updateChangedFlags as the last argument. Its code matches ReviewsContentLambdaB and
 * ReviewsContentLambdaC line for line.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import com.zalvator.app.ui.review.ProductReviewsScreenKtKt;
import com.zalvator.model.model.product.review.GetProductReviewOverallModel;
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewsContentLambdaA implements Function2 {
    public final GetProductReviewOverallModel overallModel;
    public final List list;
    public final LazyPagingItems pagingItems;
    public final ProductReviewsFiltersUiModel filters;
    /**
     * Passed through as the fifth argument of ProductReviewsContent without being read here.
     */
    public final boolean flag;
    public final Function1 callback;
    public final int changed;

    public ReviewsContentLambdaA(GetProductReviewOverallModel getProductReviewOverallModel, List list, LazyPagingItems lazyPagingItems, ProductReviewsFiltersUiModel productReviewsFiltersUiModel, boolean flag, Function1 callback, int changed) {
        this.overallModel = getProductReviewOverallModel;
        this.list = list;
        this.pagingItems = lazyPagingItems;
        this.filters = productReviewsFiltersUiModel;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Captured flags 4 become updateChangedFlags(5).
        ProductReviewsScreenKtKt.ProductReviewsContent(this.overallModel, this.list, this.pagingItems, this.filters, this.flag, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
