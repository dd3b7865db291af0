/*
 * Lets the runtime re-run SellerShopListingItem for one seller. Every argument is fixed when the
 * holder is built: the seller, the edit-mode flag, eight event callbacks, and both bit masks. On
 * each invoke it forwards all of them unchanged with the Composer it receives. Any change to
 * SellerShopListingItem's parameter list must be matched in this constructor and in the call
 * below.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SellerShopListingItemHolder implements Function2 {
    public final SellerModel seller;
    public final boolean isEditMode;
    public final Function1 onSellerSelect;
    public final Function2 onProductSelect;
    public final Function1 onShopClick;
    public final Function1 onProductClick;
    public final Function1 onPromotionClick;
    public final Function3 onQuantityChange;
    public final Function1 onProductRemove;
    public final Function3 onServiceChange;
    public final int changed;
    /**
     * A separate mask from changed. It is passed through untouched, without the bit-0 adjustment
     * applied to changed.
     */
    public final int defaults;

    public SellerShopListingItemHolder(SellerModel seller, boolean isEditMode, Function1 onSellerSelect, Function2 onProductSelect, Function1 onShopClick, Function1 onProductClick, Function1 onPromotionClick, Function3 onQuantityChange, Function1 onProductRemove, Function3 onServiceChange, int changed, int defaults) {
        this.seller = seller;
        this.isEditMode = isEditMode;
        this.onSellerSelect = onSellerSelect;
        this.onProductSelect = onProductSelect;
        this.onShopClick = onShopClick;
        this.onProductClick = onProductClick;
        this.onPromotionClick = onPromotionClick;
        this.onQuantityChange = onQuantityChange;
        this.onProductRemove = onProductRemove;
        this.onServiceChange = onServiceChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The runtime's own changed argument goes unused. The captured mask with bit 0 set, for
        // example 2 becoming 3, is adjusted by updateChangedFlags instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments must stay in the composable's declared order. Several of them share the types
        // Function1 or Function3, so a swapped pair still compiles but wires the wrong callback.
        SellerShopListingItemKt.SellerShopListingItem(this.seller, this.isEditMode, this.onSellerSelect, this.onProductSelect, this.onShopClick, this.onProductClick, this.onPromotionClick, this.onQuantityChange, this.onProductRemove, this.onServiceChange, (Composer) composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
