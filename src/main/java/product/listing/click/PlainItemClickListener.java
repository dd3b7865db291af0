/*
 * Hands a tap on a plain listing item to the adapter's click listener along with the UI model, the
 * selected flag and the position, all fixed when the listener was built.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingPlainAdapter;
import com.zalvator.model.model.product.ProductListingUiModel;

public final class PlainItemClickListener implements View.OnClickListener {
    public final ProductListingPlainAdapter adapter;
    /**
     * Captured at construction, so the callback gets the selection state from bind time, not one
     * read at click time.
     */
    public final boolean selected;
    public final ProductListingUiModel uiModel;
    public final int position;

    public PlainItemClickListener(ProductListingPlainAdapter adapter, ProductListingUiModel uiModel, boolean selected, int position) {
        this.adapter = adapter;
        this.uiModel = uiModel;
        this.selected = selected;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getClickListener().invoke(this.uiModel, Boolean.valueOf(this.selected), Integer.valueOf(this.position));
    }
}
