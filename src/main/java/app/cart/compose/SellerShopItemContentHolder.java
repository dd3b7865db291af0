/*
 * Lets the runtime re-run SellerProductItem for one product. It holds every argument that
 * composable needs, so a re-run replays the same seller id, product, enabled flag and quantity
 * callback. Only the Composer comes from the caller.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SellerShopItemContentHolder implements Function2 {
    public final String sellerId;
    public final SellerModel.ProductModel productModel;
    public final boolean enabled;
    public final Function3 onQuantityChanged;
    public final int changed;

    public SellerShopItemContentHolder(String sellerId, SellerModel.ProductModel productModel, boolean enabled, Function3 onQuantityChanged, int changed) {
        this.sellerId = sellerId;
        this.productModel = productModel;
        this.enabled = enabled;
        this.onQuantityChanged = onQuantityChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always derives the flags from the captured mask, not from obj2. OR-ing 1 sets bit 0, so
        // a captured 0 becomes 1 and a captured 6 becomes 7 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SellerShopListingItemKt.SellerProductItem(this.sellerId, this.productModel, this.enabled, this.onQuantityChanged, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
