package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.BannerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs SetupReviewBottomBanner with the arguments it captured.
 */
public final class SetupReviewBottomBannerContent implements Function2 {
    public final BannerUiState state;
    public final Function1 onAction;
    public final int flags;
    public SetupReviewBottomBannerContent(BannerUiState state, Function1 onAction, int flags) {
        this.state = state; this.onAction = onAction; this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second Integer argument is unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the changed flags marks this as a forced re-run from the restart scope.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RatingReviewScreenKt.SetupReviewBottomBanner(state, onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
