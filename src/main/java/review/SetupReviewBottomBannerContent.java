/*
 * Re-runs SetupReviewBottomBanner with the captured banner state and action callback whenever the
 * Compose runtime invokes this with a Composer; only one flag mask exists, as the banner call
 * takes no default mask.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.BannerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetupReviewBottomBannerContent implements Function2 {
    public final BannerUiState state;
    public final Function1 onAction;
    public final int changedFlags;
    public SetupReviewBottomBannerContent(BannerUiState state, Function1 onAction, int changedFlags) {
        this.state = state; this.onAction = onAction; this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second Integer argument is ignored.
        // Bit 0 of changedFlags marks this as a forced re-run from the restart scope.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The adjusted mask is the only flag argument; a captured 2 is passed as
        // updateChangedFlags(3).
        RatingReviewScreenKt.SetupReviewBottomBanner(state, onAction, (Composer) composer, updatedFlags);
        // Unit.INSTANCE ends the lambda.
        return Unit.INSTANCE;
    }
}
