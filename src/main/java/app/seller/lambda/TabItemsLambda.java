package app.seller.lambda;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SellerProfileContentKt.TabItems; arguments must stay in the order modifier,
 * pager state, list.
 */
public final class TabItemsLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final List tabItems;
    public final PagerState pagerState;

    public TabItemsLambda(Modifier modifier, PagerState pagerState, List list, int i, int i2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.tabItems = list;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        PagerState pagerState = this.pagerState;
        List list = this.tabItems;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed gets bit 1 forced so the restart recomposes; defaultFlags records which
        // parameters used their defaults and is reused unchanged.
        SellerProfileContentKt.TabItems(modifier, pagerState, list, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
