package app.seller.lambda;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SellerProfileContentKt.TabLayout, capturing the pager state, item list and
 * both flag words.
 */
public final class TabLayoutLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final List items;
    public final PagerState pagerState;

    public TabLayoutLambda(PagerState pagerState, List list, int i, int i2) {
        this.pagerState = pagerState;
        this.items = list;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PagerState pagerState = this.pagerState;
        List list = this.items;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The forced-change bit is added to changed; defaultFlags passes through untouched so the
        // same defaults apply again.
        SellerProfileContentKt.TabLayout(pagerState, list, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
