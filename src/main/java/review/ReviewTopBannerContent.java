/*
 * Replays SetupReviewTopBanner with the stored banner state and action callback when Compose
 * restarts the scope, and returns Unit.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.BannerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewTopBannerContent implements Function2 {
    public final BannerUiState banner;
    public final Function1 onBannerAction;
    /**
     * This is the only mask, because the callee takes no defaults mask. After the Composer, invoke
     * passes just this value with bit 0 set.
     */
    public final int changedFlags;

    public ReviewTopBannerContent(BannerUiState banner, Function1 onBannerAction, int changedFlags) {
        this.banner = banner;
        this.onBannerAction = onBannerAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's changed argument is not read; the stored mask is used instead.
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RatingReviewScreenKt.SetupReviewTopBanner(this.banner, this.onBannerAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
