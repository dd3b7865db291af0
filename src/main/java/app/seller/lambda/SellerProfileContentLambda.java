/*
 * Restart callback that re-invokes SellerProfileContent with the modifier, pager state, tab list
 * and tab content captured at construction, plus the saved changed and default masks. The composer
 * comes from the first argument, and the second argument is ignored.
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
import kotlin.jvm.functions.Function4;

public final class SellerProfileContentLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Function4 tabContent;
    public final List tabItems;
    public final Modifier modifier;
    public final PagerState pagerState;

    public SellerProfileContentLambda(Modifier modifier, PagerState pagerState, List tabItems, Function4 tabContent, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.tabItems = tabItems;
        this.tabContent = tabContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed | 1 sets bit 0 of the saved mask, which marks the restart as forced, so a stored
        // 6 is passed to updateChangedFlags as 7. defaultFlags passes through as captured.
        SellerProfileContentKt.SellerProfileContent(this.modifier, this.pagerState, this.tabItems, this.tabContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
