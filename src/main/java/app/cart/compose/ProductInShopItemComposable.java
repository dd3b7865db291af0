/*
 * Function2 that repeats one ProductInShopItem call for a product in a seller's list. It holds the
 * seller id, the product, the selection state and the SKU check, product click and quantity change
 * callbacks, and passes them on unchanged when invoked with a Composer.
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

public final class ProductInShopItemComposable implements Function2 {
  public final String sellerId;
  public final SellerModel.ProductModel product;
  public final boolean selected;
  public final Function3 onSkuChecked;
  public final Function1 onProductClick;
  public final Function3 onQuantityChange;
  public final int changed;

  public ProductInShopItemComposable(String sellerId, SellerModel.ProductModel product, boolean selected, Function3 onSkuChecked, Function1 onProductClick, Function3 onQuantityChange, int changed) {
    this.sellerId = sellerId;
    this.product = product;
    this.selected = selected;
    this.onSkuChecked = onSkuChecked;
    this.onProductClick = onProductClick;
    this.onQuantityChange = onQuantityChange;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Stored flags gain bit 0 before updateChangedFlags, so 4 becomes 5; the changed value the
    // runtime passes to invoke is not consulted.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    SellerShopListingItemKt.ProductInShopItem(this.sellerId, this.product, this.selected, this.onSkuChecked, this.onProductClick, this.onQuantityChange, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
