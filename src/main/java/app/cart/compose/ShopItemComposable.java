/*
 * Function2 that repeats one ProductCheckbox call with the stored seller id, product, selected
 * flag and SKU check callback. The Composer comes from the caller, while the changed flags come
 * from the constructor with bit 0 set.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ShopItemComposable implements Function2 {
  public final String sellerId;
  public final SellerModel.ProductModel product;
  public final boolean selected;
  public final Function3 onSkuChecked;
  public final int changed;

  public ShopItemComposable(String sellerId, SellerModel.ProductModel product, boolean selected, Function3 onSkuChecked, int changed) {
    this.sellerId = sellerId;
    this.product = product;
    this.selected = selected;
    this.onSkuChecked = onSkuChecked;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Flags are rebuilt from the stored value on each call, so repeated invokes all pass the same
    // number, such as 3 for a stored 2.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    SellerShopListingItemKt.ProductCheckbox(this.sellerId, this.product, this.selected, this.onSkuChecked, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
