/*
 * Click-style action that, when run with no arguments, fetches the current item from a product
 * listing and hands it, with a fixed position, to a two-argument callback.
 */
package app.compose.content;

import com.zalvator.model.model.product.ProductModel;
import com.zalvator.model.model.product.listing.ProductListing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductItemAction implements Function0 {

    public final Function2 callback;
    public final ProductListing listing;
    public final int index;

    public ProductItemAction(Function2 callback, ProductListing listing, int index) {
        this.callback = callback;
        this.listing = listing;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is fetched on each invoke rather than at construction, and the index is boxed
        // to an Integer for the callback; its return value is discarded.
        ProductModel item = this.listing.getItem();
        this.callback.invoke(item, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
