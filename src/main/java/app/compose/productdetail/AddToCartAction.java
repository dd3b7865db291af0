/*
 * Click handler that, when invoked with no arguments, reports an add-to-cart action for one
 * product item to a callback. A null item makes the call do nothing and still return Unit, so it
 * can be put in a click slot without checking the item first.
 */
package app.compose.productdetail;

import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction;
import com.zalvator.model.model.product.unified.UnifiedProductItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddToCartAction implements Function0 {
    public final UnifiedProductItemModel item;
    public final Function1 onAction;
    public final int position;

    public AddToCartAction(UnifiedProductItemModel item, Function1 onAction, int position) {
        this.item = item;
        this.onAction = onAction;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnifiedProductItemModel item = this.item;
        if (item != null) {
            // Reports the stored zero-based position plus 1, so position 0 is sent as 1 and
            // position 4 as 5.
            this.onAction.invoke(new UnifiedProductsAction.AddToCartClick(item, this.position + 1));
        }
        return Unit.INSTANCE;
    }
}
