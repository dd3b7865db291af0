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

/**
 * Restart lambda for SellerProfileScreen, holding all nine captured arguments plus changed and
 * defaultFlags.
 */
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
     * Constructor order is analytics event, view model, then the seven functions, then changed and
     * defaultFlags; field names follow the call position in SellerProfileScreen, so keep both
     * orders aligned.
     */
    public SellerProfileScreenLambda(AnalyticsEventModel analyticsEventModel, SellerComposeViewModel sellerComposeViewModel, Function1 function1, Function0 function0, Function8 function8, Function3 function3, Function1 function12, Function2 function2, Function0 function02, int i, int i2) {
        this.analyticsEvent = analyticsEventModel;
        this.viewModel = sellerComposeViewModel;
        this.tabItems = function1;
        this.tabContent = function0;
        this.onAppCompatActivity = function8;
        this.onItemUpdated = function3;
        this.onNameClick = function12;
        this.onTabContent = function2;
        this.onBack = function02;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AnalyticsEventModel analyticsEventModel = this.analyticsEvent;
        SellerComposeViewModel sellerComposeViewModel = this.viewModel;
        Function1 function1 = this.tabItems;
        Function0 function0 = this.tabContent;
        Function8 function8 = this.onAppCompatActivity;
        Function3 function3 = this.onItemUpdated;
        Function1 function12 = this.onNameClick;
        Function2 function2 = this.onTabContent;
        Function0 function02 = this.onBack;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in constructor order; changed has bit 1 forced to recompose on restart,
        // and defaultFlags is passed through so parameters that used defaults keep them.
        SellerProfileScreenKt.SellerProfileScreen(analyticsEventModel, sellerComposeViewModel, function1, function0, function8, function3, function12, function2, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
