/*
 * Handles a tap on one feedback option of a listed product. It reports the chosen item together
 * with its product and list position, then collapses the feedback menu and reports the holder. The
 * product, position and item are fixed when the listener is built, so each option needs its own
 * instance.
 */
package app.productlisting.ui;

import android.view.View;

import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder;
import com.zalvator.model.model.product.ProductModel;
import com.zalvator.model.model.product.listing.UserFeedBackItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductFeedbackClickListener implements View.OnClickListener {
    public final UserFeedBackItem feedbackItem;
    public final int position;
    public final ProductModel model;
    public final ProductListingViewHolder holder;

    public ProductFeedbackClickListener(ProductListingViewHolder holder, ProductModel model, int position, UserFeedBackItem feedbackItem) {
        this.holder = holder;
        this.model = model;
        this.position = position;
        this.feedbackItem = feedbackItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both callbacks are optional, and a null one is skipped without affecting the other.
        Function3<? super ProductModel, ? super Integer, ? super UserFeedBackItem, Unit> onFeedbackItemClicked = this.holder.getOnFeedbackItemClicked();
        if (onFeedbackItemClicked != null) {
            onFeedbackItemClicked.invoke(this.model, Integer.valueOf(this.position), this.feedbackItem);
        }
        // showFeedbackMenu(false) runs whether or not a menu callback is set, and that callback
        // receives its return value rather than the stored holder.
        ProductListingViewHolder productListingViewHolderShowFeedbackMenu = this.holder.showFeedbackMenu(false);
        Function1<ProductListingViewHolder, Unit> onFeedbackMenuClicked = this.holder.getOnFeedbackMenuClicked();
        if (onFeedbackMenuClicked != null) {
            onFeedbackMenuClicked.invoke(productListingViewHolderShowFeedbackMenu);
        }
    }
}
