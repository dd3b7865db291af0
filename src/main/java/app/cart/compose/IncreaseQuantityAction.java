/*
 * Click handler that raises one cart product's quantity by one. It passes the new value to the
 * quantity-change callback, keyed by the seller and product ids it holds. When the product does
 * not allow an increase, it skips the callback entirely.
 */
package app.cart.compose;

import com.zalvator.extension.DefaultValueExtKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IncreaseQuantityAction implements Function0 {
    public final SellerModel.ProductModel product;
    public final Function3 onQuantityChange;
    public final String sellerId;
    public final String productId;

    public IncreaseQuantityAction(SellerModel.ProductModel product, Function3 onQuantityChange, String sellerId, String productId) {
        this.product = product;
        this.onQuantityChange = onQuantityChange;
        this.sellerId = sellerId;
        this.productId = productId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SellerModel.ProductModel product = this.product;
        if (product.isCanPlusQuantity()) {
            // The callback gets the stored quantity plus one, so 3 becomes 4. The 1 is the
            // fallback handed to toDefaultValue.
            Integer quantity = DefaultValueExtKt.toDefaultValue(product.getQuantity(), 1) + 1;
            onQuantityChange.invoke(sellerId, productId, quantity);
        }
        return Unit.INSTANCE;
    }
}
