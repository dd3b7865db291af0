/*
 * On click, requests the product's share link from the activity's view model input, marking the
 * request source as SourceButton.SHARE.
 */
package app.productdetail;

import android.view.View;

import com.zalvator.app.ui.product.detail.ProductDetailActivity;
import com.zalvator.app.ui.product.detail.viewmodel.SourceButton;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public ShareLinkClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view model is fetched from the activity at click time rather than stored in this
        // listener.
        activity.getProductDetailViewModel().getInput().getProductShareLink(SourceButton.SHARE);
    }
}
