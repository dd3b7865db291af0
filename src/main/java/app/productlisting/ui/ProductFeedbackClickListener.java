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

    public ProductFeedbackClickListener(ProductListingViewHolder productListingViewHolder, ProductModel productListingUiModel, int i, UserFeedBackItem userFeedBackItem) {
        this.holder = productListingViewHolder;
        this.model = productListingUiModel;
        this.position = i;
        this.feedbackItem = userFeedBackItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function3<? super ProductModel, ? super Integer, ? super UserFeedBackItem, Unit> function3 = this.holder.getOnFeedbackItemClicked();
        if (function3 != null) {
            function3.invoke(this.model, Integer.valueOf(this.position), this.feedbackItem);
        }
        ProductListingViewHolder productListingViewHolderShowFeedbackMenu = this.holder.showFeedbackMenu(false);
        Function1<ProductListingViewHolder, Unit> function1 = this.holder.getOnFeedbackMenuClicked();
        if (function1 != null) {
            function1.invoke(productListingViewHolderShowFeedbackMenu);
        }
    }
}
