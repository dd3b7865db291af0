/*
 * Zero-argument click action that unwraps the ProductListing at position and sends its
 * ProductModel with position to onItemClick.
 */
package app.ui.lambdas;

import com.zalvator.model.model.product.ProductModel;
import com.zalvator.model.model.product.listing.ProductListing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductItemClickAction implements Function0 {
    public final Function2 onItemClick;
    public final List items;
    public final int position;

    public ProductItemClickAction(int position, List items, Function2 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The element is read at invoke time, and it must be a ProductListing or the cast throws
        // ClassCastException.
        ProductModel item = ((ProductListing) this.items.get(this.position)).getItem();
        this.onItemClick.invoke(item, this.position);
        return Unit.INSTANCE;
    }
}
