/*
 * Restart callback that re-invokes TabLayout with the captured pager state and item list, without
 * any modifier. The composer comes from the first argument.
 */
package app.seller.lambda;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabLayoutLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final List items;
    public final PagerState pagerState;

    public TabLayoutLambda(PagerState pagerState, List items, int changed, int defaultFlags) {
        this.pagerState = pagerState;
        this.items = items;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Sets bit 0 on the saved mask (4 becomes 5) to force the rerun and forwards defaultFlags
        // unchanged. The Integer argument is ignored.
        SellerProfileContentKt.TabLayout(this.pagerState, this.items, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
