/*
 * Forwards a tap on a listing item to the adapter's onClick callback with the UI model, the
 * position and the adapter's query id.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingWithOutPagingAdapter;
import com.zalvator.model.model.product.ProductListingUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WithoutPagingItemClickListener implements View.OnClickListener {
    public final ProductListingWithOutPagingAdapter adapter;
    public final int position;
    public final ProductListingUiModel uiModel;

    public WithoutPagingItemClickListener(ProductListingWithOutPagingAdapter adapter, ProductListingUiModel uiModel, int position) {
        this.adapter = adapter;
        this.uiModel = uiModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function3<ProductListingUiModel, Integer, String, Unit> onItemClick = this.adapter.getOnClick();
        Integer boxedPosition = Integer.valueOf(this.position);
        // Read from the adapter at click time rather than captured, so a query id changed after
        // binding is the one sent.
        String queryId = this.adapter.getQueryId();
        onItemClick.invoke(this.uiModel, boxedPosition, queryId);
    }
}
