/*
 * Passes the tapped product to the compact adapter's item callback; unlike the other listing
 * listeners, no position is sent, only the product captured at construction.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingCompactAdapter;
import com.zalvator.model.model.product.ProductModel;

public final class ProductListingCompactClickListener implements View.OnClickListener {
    public final ProductListingCompactAdapter adapter;
    public final ProductModel product;

    public ProductListingCompactClickListener(ProductListingCompactAdapter adapter, ProductModel product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getOnItemClicked().invoke(this.product);
    }
}
