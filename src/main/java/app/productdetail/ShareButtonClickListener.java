/*
 * On click, asks the activity's product detail view model input for a share link, tagging the
 * request with SourceButton.SHARE; the clicked view is not used.
 */
package app.productdetail;

import android.view.View;

import com.zalvator.app.ui.product.detail.ProductDetailActivity;
import com.zalvator.app.ui.product.detail.viewmodel.SourceButton;

public final class ShareButtonClickListener implements View.OnClickListener {

    public final ProductDetailActivity activity;

    public ShareButtonClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getProductDetailViewModel().getInput().getProductShareLink(SourceButton.SHARE);
    }
}
