/*
 * Replays ProductReviewsScreen with a captured view model and callback whenever invoked with a
 * Composer, ignoring the flags argument of invoke. The captured flags are passed with bit 0 set
 * through updateChangedFlags, so flags 0 arrive as updateChangedFlags(1). Every call returns Unit.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.ProductReviewsScreenKtKt;
import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewsScreenLambda implements Function2 {
    public final ProductReviewsViewModel viewModel;
    /**
     * Handed on unchanged as the second argument of ProductReviewsScreen.
     */
    public final Function1 callback;
    public final int changed;

    public ReviewsScreenLambda(ProductReviewsViewModel productReviewsViewModel, Function1 callback, int changed) {
        this.viewModel = productReviewsViewModel;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewsScreenKtKt.ProductReviewsScreen(this.viewModel, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
