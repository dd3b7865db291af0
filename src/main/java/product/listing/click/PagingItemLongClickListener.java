/*
 * Opens the feedback menu for a paged listing item on long press and tags the view so the matching
 * click listener drops the click that follows. The adapter keeps the holder returned for the open
 * menu, and an optional callback is told which product and position showed it.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter;
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder;
import com.zalvator.model.model.product.ProductModel;
import com.zalvator.model.model.product.listing.ProductListing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagingItemLongClickListener implements View.OnLongClickListener {
    public final ProductListingPagingDataAdapter adapter;
    public final ProductListing listing;
    public final int position;
    public final ProductListingViewHolder viewHolder;

    public PagingItemLongClickListener(ProductListing listing, ProductListingPagingDataAdapter adapter, ProductListingViewHolder viewHolder, int position) {
        this.listing = listing;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!this.listing.getItem().isShowFeedback()) {
            // Returning false leaves the long press unconsumed when the item has feedback turned
            // off.
            return false;
        }
        view.setTag(this.adapter.getClickSource());
        // Any menu the adapter currently tracks is hidden before the new holder is stored.
        this.adapter.hideFeedbackMenu();
        this.adapter.setFeedbackMenuViewHolder(this.viewHolder.showFeedbackMenu(true));
        Function2<ProductModel, Integer, Unit> onFeedbackMenuShowed = this.adapter.getOnFeedbackMenuShowed();
        if (onFeedbackMenuShowed != null) {
            onFeedbackMenuShowed.invoke(this.listing.getItem(), Integer.valueOf(this.position));
        }
        return true;
    }
}
