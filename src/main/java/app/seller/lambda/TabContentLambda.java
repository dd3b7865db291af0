/*
 * Restart callback that re-invokes TabContent with the captured pager state and per-tab content
 * function whenever Compose calls it with a composer.
 */
package app.seller.lambda;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TabContentLambda implements Function2 {
    public final int changed;
    public final Function4 tabContent;
    public final PagerState pagerState;

    public TabContentLambda(PagerState pagerState, Function4 tabContent, int changed) {
        this.pagerState = pagerState;
        this.tabContent = tabContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Unlike the sibling tab callbacks, no default mask is stored or forwarded, because this
        // TabContent call takes only the changed mask. Bit 0 is set so the rerun is forced,
        // turning 4 into 5.
        SellerProfileContentKt.TabContent(this.pagerState, this.tabContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
