/*
 * Sends the captured enabled flag and product to the small dark adapter's item callback when the
 * item is tapped, with the flag as the first argument and no position.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallDarkAdapter;
import com.zalvator.model.model.product.ProductModel;

public final class SmallDarkItemClickListener implements View.OnClickListener {
    public final ProductListingSmallDarkAdapter adapter;
    public final boolean enabled;
    public final ProductModel product;

    public SmallDarkItemClickListener(ProductListingSmallDarkAdapter adapter, boolean enabled, ProductModel product) {
        this.adapter = adapter;
        this.enabled = enabled;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getOnItemClicked().invoke(Boolean.valueOf(this.enabled), this.product);
    }
}
