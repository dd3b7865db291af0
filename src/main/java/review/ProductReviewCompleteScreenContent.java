/*
 * Keeps the navigation controller, review view model, order and review from one
 * ProductReviewCompleteScreen call, plus its two flag masks, and replays the call each time the
 * Compose runtime invokes this with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.product.review.rating.ProductReviewCompleteScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.model.model.product.review.OrderReviewModel;
import com.zalvator.model.model.product.review.PostReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewCompleteScreenContent implements Function2 {
    /**
     * Stored by reference, so the replay navigates with the same controller instance as the
     * original call.
     */
    public final NavHostController navController;
    public final ProductReviewComposeViewModel viewModel;
    public final OrderReviewModel order;
    public final PostReviewModel review;
    public final int changedFlags;
    public final int defaultFlags;
    public ProductReviewCompleteScreenContent(NavHostController navController,
                                              ProductReviewComposeViewModel viewModel,
                                              OrderReviewModel order, PostReviewModel review,
                                              int changedFlags, int defaultFlags) {
        this.navController = navController; this.viewModel = viewModel; this.order = order;
        this.review = review; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * The changed argument is never read; the captured changedFlags stand in for it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProductReviewCompleteScreenKt.ProductReviewCompleteScreen(navController, viewModel, order,
                review, (Composer) composer, updatedFlags, defaultFlags);
        // Unit.INSTANCE is returned because Function2 must yield an Object, matching a Kotlin
        // lambda returning Unit.
        return Unit.INSTANCE;
    }
}
