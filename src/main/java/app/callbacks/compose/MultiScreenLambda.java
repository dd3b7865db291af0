/*
 * Replays one of three composables, each taking a model, a Function1 callback, the Composer and
 * updated flags. A selector of 0 runs
 * ConFirmVariantFinalPriceSectionKt.CouponAndSellerDiscountLayout on a ProductBestPriceModel, 1
 * runs SellerCategoryScreenKt.CategoryBody on a SellerCategoryResponse, and any other value runs
 * QuickFilterPanel on a ProductSearchFilterModel. The target is cast in each branch, so its type
 * has to agree with selector.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.QuickFilterPanelKt;
import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.app.ui.seller.compose.category.SellerCategoryScreenKt;
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    /** Chooses which composable is invoked. */
    public final int selector;
    public final Object target;
    /**
     * Passed on unchanged in every branch. Only its being a Function1 is fixed here; its parameter
     * and result types are not checked.
     */
    public final Function1 callback;
    public final int changedBits;

    /**
     * The constructor order is target, callback, changedBits, selector.
     */
    public MultiScreenLambda(Object target, Function1 callback, int changedBits, int selector) {
        this.selector = selector;
        this.target = target;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                ProductBestPriceModel productBestPriceModel = (ProductBestPriceModel) this.target;
                Function1 callback = this.callback;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ConFirmVariantFinalPriceSectionKt.CouponAndSellerDiscountLayout(productBestPriceModel, callback, (Composer) composer, updateChangedFlags);
                break;
            case 1:
                SellerCategoryResponse sellerCategoryResponse = (SellerCategoryResponse) this.target;
                Function1 categoryCallback = this.callback;
                int categoryChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SellerCategoryScreenKt.CategoryBody(sellerCategoryResponse, categoryCallback, (Composer) composer, categoryChangedFlags);
                break;
            // Reached for 2 and for every other value, negatives included. An unexpected selector
            // therefore ends in QuickFilterPanel or in a ClassCastException.
            default:
                ProductSearchFilterModel productSearchFilterModel = (ProductSearchFilterModel) this.target;
                Function1 filterCallback = this.callback;
                // The same flag rule holds in all three branches: stored 2 goes in as 3.
                int filterChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                QuickFilterPanelKt.QuickFilterPanel(productSearchFilterModel, filterCallback, (Composer) composer, filterChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
