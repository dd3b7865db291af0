/*
 * Restart callback for the seller profile screen. It stores the nine screen arguments and two
 * masks at construction, then re-invokes SellerProfileScreen with them whenever Compose calls it
 * with a composer. Nothing is computed here beyond adjusting the changed mask.
 */
package app.seller.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileScreenKt;
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel;
import com.zalvator.model.model.analytics.AnalyticsEventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class SellerProfileScreenLambda implements Function2 {
    public final AnalyticsEventModel analyticsEvent;
    public final int changed;
    public final int defaultFlags;
    public final Function8 onAppCompatActivity;
    public final Function0 onBack;
    public final Function3 onItemUpdated;
    public final Function1 onNameClick;
    public final Function2 onTabContent;
    public final Function0 tabContent;
    public final Function1 tabItems;
    public final SellerComposeViewModel viewModel;

    /**
     * Arguments are stored and later forwarded strictly by position. Adding or reordering a screen
     * parameter therefore means changing this constructor, the fields and the call in invoke
     * together, or values land in the wrong slots.
     */
    public SellerProfileScreenLambda(AnalyticsEventModel analyticsEvent, SellerComposeViewModel viewModel, Function1 tabItems, Function0 tabContent, Function8 onAppCompatActivity, Function3 onItemUpdated, Function1 onNameClick, Function2 onTabContent, Function0 onBack, int changed, int defaultFlags) {
        this.analyticsEvent = analyticsEvent;
        this.viewModel = viewModel;
        this.tabItems = tabItems;
        this.tabContent = tabContent;
        this.onAppCompatActivity = onAppCompatActivity;
        this.onItemUpdated = onItemUpdated;
        this.onNameClick = onNameClick;
        this.onTabContent = onTabContent;
        this.onBack = onBack;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Sets bit 0 of changed so the rerun counts as forced, so a saved 0 becomes 1.
        // defaultFlags goes through untouched, and the Integer second argument is ignored.
        SellerProfileScreenKt.SellerProfileScreen(this.analyticsEvent, this.viewModel, this.tabItems, this.tabContent, this.onAppCompatActivity, this.onItemUpdated, this.onNameClick, this.onTabContent, this.onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
