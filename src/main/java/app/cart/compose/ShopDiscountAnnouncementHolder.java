/*
 * Lets the runtime re-run ShopDiscountAnnouncement for one shop promotion and its click callback.
 * The promotion and callback are captured once and replayed on every invoke.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopDiscountAnnouncementHolder implements Function2 {
    public final SellerModel.PromotionModel.ShopPromotionModel promotion;
    public final Function1 onClick;
    public final int changed;

    public ShopDiscountAnnouncementHolder(SellerModel.PromotionModel.ShopPromotionModel promotion, Function1 onClick, int changed) {
        this.promotion = promotion;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored mask, not the runtime's argument, is the basis here. OR-ing 1 turns a
        // captured 2 into 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SellerShopListingItemKt.ShopDiscountAnnouncement(this.promotion, this.onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
