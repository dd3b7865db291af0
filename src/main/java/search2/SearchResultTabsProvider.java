/*
 * Builds the fragments for the search result tabs, in order: a configured ProductListingFragment,
 * a SearchResultSellerFragment and a SearchResultHashtagFragment. The listing is set up from the
 * activity's include-ads flag, its search helper value and its analytics event. Each invoke
 * creates new fragments and a new analytics model instead of reusing earlier ones.
 */
package search2;

import com.zalvator.app.ui.base.BaseFragment;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.app.ui.search.result.SearchResultActivity;
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment;
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;
import com.zalvator.model.model.analytics.AnalyticsEventModel;
import com.zalvator.model.model.analytics.EntryPointStateModel;
import com.zalvator.model.model.analytics.PageDetail;
import com.zalvator.model.model.deeplink.DeepLinkItemsModel;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SearchResultTabsProvider implements Function0 {
    public final boolean allowSellerFilter;
    public final SearchResultActivity activity;

    public SearchResultTabsProvider(boolean allowSellerFilter, SearchResultActivity activity) {
        this.allowSellerFilter = allowSellerFilter;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SearchResultActivity.Companion companion = SearchResultActivity.Companion;
        ProductListingFragment.Companion listingCompanion = ProductListingFragment.Companion;
        boolean sellerFilter = this.allowSellerFilter;
        SearchResultActivity searchResultActivity = this.activity;
        boolean includeAds = searchResultActivity.isIncludeAds;
        Lazy lazy = searchResultActivity.searchHelperLazy;
        // Both reads go through the same Lazy, which computes its value only once, so lazyValue
        // and sellerValue are equal. The first goes to the listing and the second decides the page
        // name.
        String lazyValue = (String) lazy.getValue();
        String sellerValue = (String) lazy.getValue();
        String pageName = "PL";
        // A null or empty value keeps "PL"; any non-empty value, such as "abc", gives "PL seller
        // profile".
        if (sellerValue != null && sellerValue.length() != 0) {
            pageName = "PL seller profile";
        }
        // The analytics event is read and null-checked separately for each field, so a missing
        // event leaves the term, actual term, tile position and area all null.
        AnalyticsEventModel searchTermEvent = searchResultActivity.analyticsEvent;
        String searchTerm = searchTermEvent != null ? searchTermEvent.getSearchTerm() : null;
        AnalyticsEventModel actualSearchTermEvent = searchResultActivity.analyticsEvent;
        String actualSearchTerm = actualSearchTermEvent != null ? actualSearchTermEvent.getActualSearchTerm() : null;
        AnalyticsEventModel tilePositionEvent = searchResultActivity.analyticsEvent;
        Integer tilePosition = tilePositionEvent != null ? tilePositionEvent.getTilePosition() : null;
        AnalyticsEventModel searchAreaEvent = searchResultActivity.analyticsEvent;
        String searchArea = searchAreaEvent != null ? searchAreaEvent.getSearchArea() : null;
        PageDetail startPage = AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.INSTANCE.getSTART_PAGE();
        // The model gets the page name, the four search fields, the product detail start page and
        // the deep-link items from analyticsHelperLazy; its other object arguments are passed as
        // null.
        AnalyticsEventModel analyticsEventModel = new AnalyticsEventModel(pageName, null, null, tilePosition, searchArea, searchTerm, actualSearchTerm, null, null, null, null, startPage, null, (DeepLinkItemsModel) searchResultActivity.analyticsHelperLazy.getValue(), null, null, 55174, null);
        EntryPointStateModel searchProductClick = AnalyticsPropertiesValue.PageEntryPointData.SearchPage.INSTANCE.getSEARCH_PRODUCT_CLICK();
        // The listing receives the seller-filter flag, the include-ads flag, the label "Search
        // PL", the first lazy value, the new analytics model and the search product click entry
        // point.
        ProductListingFragment newInstance = listingCompanion.newInstance(sellerFilter, true, includeAds, "Search PL", lazyValue, analyticsEventModel, searchProductClick);
        SearchResultSellerFragment searchResultSellerFragment = new SearchResultSellerFragment();
        SearchResultHashtagFragment searchResultHashtagFragment = new SearchResultHashtagFragment();

        // Return the list of tabs
        return CollectionsKt__CollectionsKt.listOf(new BaseFragment[]{newInstance, searchResultSellerFragment, searchResultHashtagFragment});
    }
}
