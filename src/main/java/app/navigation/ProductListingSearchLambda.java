/*
 * Replays a ProductListingSearchScreen call with the arguments captured at construction. It is a
 * (Composer, Int) -> Unit function, the shape Compose registers to restart a composable scope.
 * When the runtime re-runs the scope, it calls invoke with a fresh Composer. The captured search
 * term, suggestion, experiment info, analytics event, item list, three actions and view model go
 * back in unchanged, and only the flag arguments are adjusted.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.search.ProductListingSearchScreenKt;
import com.zalvator.app.ui.product.search.ProductListingSearchViewModel;
import com.zalvator.model.model.analytics.AnalyticsEventModel;
import com.zalvator.model.model.detail.ExperimentalInfoModel;
import com.zalvator.model.model.search.SearchSuggestionArg;
import com.zalvator.model.model.search.SearchTermArg;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductListingSearchLambda implements Function2 {
    /**
     * Changed-state bit mask from the call being restarted; invoke sets its lowest bit before
     * passing it on.
     */
    public final int $changed;
    /**
     * Mask of parameters that took their default values, passed back as is.
     */
    public final int $default;
    public final AnalyticsEventModel $analyticsEvent;
    public final ExperimentalInfoModel $experimentalInfo;
    public final SearchSuggestionArg $suggestion;
    public final SearchTermArg $searchTerm;
    public final List $items;
    public final Function0 $firstAction;
    public final Function0 $secondAction;
    public final Function0 $thirdAction;
    public final ProductListingSearchViewModel $viewModel;

    /**
     * The parameter order differs from the field order, but it matches the argument order of the
     * screen call in invoke.
     */
    public ProductListingSearchLambda(SearchTermArg searchTermArg, SearchSuggestionArg searchSuggestionArg, ExperimentalInfoModel experimentalInfoModel, AnalyticsEventModel analyticsEventModel, List list, Function0 firstAction, Function0 secondAction, Function0 thirdAction, ProductListingSearchViewModel productListingSearchViewModel, int changed, int defaults) {
        this.$searchTerm = searchTermArg;
        this.$suggestion = searchSuggestionArg;
        this.$experimentalInfo = experimentalInfoModel;
        this.$analyticsEvent = analyticsEventModel;
        this.$items = list;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        this.$thirdAction = thirdAction;
        this.$viewModel = productListingSearchViewModel;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ((Integer) flags).intValue();
        ProductListingSearchScreenKt.ProductListingSearchScreen(this.$searchTerm, this.$suggestion, this.$experimentalInfo, this.$analyticsEvent, this.$items, this.$firstAction, this.$secondAction, this.$thirdAction, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
