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

/**
 * Restart lambda for SellerProfileContent, capturing modifier, pager state, tab list and tab
 * content function.
 */
public final class SellerProfileContentLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Function4 tabContent;
    public final List tabItems;
    public final Modifier modifier;
    public final PagerState pagerState;

    public SellerProfileContentLambda(Modifier modifier, PagerState pagerState, List list, Function4 function4, int i, int i2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.tabItems = list;
        this.tabContent = function4;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        PagerState pagerState = this.pagerState;
        List list = this.tabItems;
        Function4 function4 = this.tabContent;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order must match SellerProfileContent's signature; changed is OR-ed with 1 to
        // force recomposition, defaultFlags is kept as captured.
        SellerProfileContentKt.SellerProfileContent(modifier, pagerState, list, function4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
