/*
 * Lets the runtime re-run SellerSection for a seller with its seller-level and item-level event
 * callbacks. Those three values and the changed mask are fixed at construction. Each invoke
 * supplies only a new Composer.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SellerShopListingItemPreviewHolder implements Function2 {
    public final SellerModel seller;
    public final Function1 onSellerEvent;
    public final Function2 onItemEvent;
    public final int changed;

    public SellerShopListingItemPreviewHolder(SellerModel seller, Function1 onSellerEvent, Function2 onItemEvent, int changed) {
        this.seller = seller;
        this.onSellerEvent = onSellerEvent;
        this.onItemEvent = onItemEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Ignores the incoming changed value and uses the stored mask with bit 0 set, so 8 becomes
        // 9, before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SellerShopListingItemKt.SellerSection(this.seller, this.onSellerEvent, this.onItemEvent, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
