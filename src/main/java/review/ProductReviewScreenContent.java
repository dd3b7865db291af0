/*
 * Replays ProductReviewScreen with the stored navigation controller, back callback and view model
 * when Compose restarts the scope. It passes along the Composer it receives.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductReviewScreenContent implements Function2 {
    /**
     * The three stored objects are kept by reference for as long as this lambda is retained, and
     * every replay passes the same instances.
     */
    public final NavHostController navController;
    public final Function0 onBack;
    public final ProductReviewComposeViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public ProductReviewScreenContent(NavHostController navController, Function0 onBack, ProductReviewComposeViewModel viewModel, int changedFlags, int defaultFlags) {
        this.navController = navController;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument from the runtime is never read, not even cast; the stored mask
        // takes its place.
        Composer composer = (Composer) composerArg;
        // Bit 1 is set so the replayed screen call counts as forced; defaultFlags keeps the
        // defaulted-parameter mask of the first call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Returns Unit whatever the screen composes, as the Function2 contract the runtime calls
        // requires.
        RatingReviewScreenKt.ProductReviewScreen(this.navController, this.onBack, this.viewModel, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
