/*
 * Reports a tap on a small listing item by invoking the adapter's item callback with the product
 * and boxed position captured when the listener was built.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter;
import com.zalvator.model.model.product.ProductModel;

public final class SmallItemClickListener implements View.OnClickListener {
    public final ProductListingSmallAdapter adapter;
    public final ProductModel product;
    public final int position;

    public SmallItemClickListener(ProductListingSmallAdapter adapter, ProductModel product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getOnItemClicked().invoke(this.product, Integer.valueOf(this.position));
    }
}
