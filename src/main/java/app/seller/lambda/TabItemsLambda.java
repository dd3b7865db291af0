/*
 * Restart callback that re-invokes TabItems with the captured modifier, pager state and tab list.
 * Compose supplies the composer as the first argument, and the second is ignored.
 */
package app.seller.lambda;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabItemsLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final List tabItems;
    public final PagerState pagerState;

    public TabItemsLambda(Modifier modifier, PagerState pagerState, List tabItems, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.tabItems = tabItems;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed | 1 marks the rerun as forced, so a stored mask of 2 goes into
        // updateChangedFlags as 3. defaultFlags is forwarded as captured, keeping the same
        // defaulted parameters.
        SellerProfileContentKt.TabItems(this.modifier, this.pagerState, this.tabItems, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
