/*
 * Forwards a tap on a paged listing item to the adapter's item callback with the listing and its
 * position, after hiding the feedback menu.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter;
import com.zalvator.model.model.product.listing.ProductListing;

public final class PagingItemClickListener implements View.OnClickListener {
    public final ProductListingPagingDataAdapter adapter;
    public final ProductListing listing;
    public final int position;

    public PagingItemClickListener(ProductListingPagingDataAdapter adapter, ProductListing listing, int position) {
        this.adapter = adapter;
        this.listing = listing;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A tag left by the long-click handler swallows the click that follows it
        if (view.getTag() != null) {
            // Clearing the tag means only the first click after a long click is swallowed; the
            // next one goes through.
            view.setTag(null);
            return;
        }
        this.adapter.hideFeedbackMenu();
        this.adapter.getOnItemClicked().invoke(this.listing, Integer.valueOf(this.position));
    }
}
