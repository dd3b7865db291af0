/*
 * One-argument callback that takes a Boolean checked state and forwards it, together with the
 * stored seller id and the product's SKU number, to the three-argument SKU handler.
 */
package app.cart.compose;

import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SkuSelectionCallback implements Function1 {
  public final SellerModel.ProductModel product;
  public final Function3 onSkuChecked;
  public final String sellerId;

  public SkuSelectionCallback(SellerModel.ProductModel product, Function3 onSkuChecked, String sellerId) {
    this.product = product;
    this.onSkuChecked = onSkuChecked;
    this.sellerId = sellerId;
  }

  @Override
  public final Object invoke(Object checked) {
    boolean isChecked = ((Boolean) checked).booleanValue();
    String skuNumber = this.product.getSkuNumber();
    // A product without a SKU number reports nothing, so toggling its checkbox never reaches the
    // handler.
    if (skuNumber != null) {
      this.onSkuChecked.invoke(this.sellerId, skuNumber, Boolean.valueOf(isChecked));
    }
    return Unit.INSTANCE;
  }
}
