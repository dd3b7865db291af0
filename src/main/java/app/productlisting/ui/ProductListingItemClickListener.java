/*
 * Handles a tap on a listed product by opening its feedback menu. It first passes the holder
 * returned by showFeedbackMenu(true) to the menu callback, then reports the product and its
 * position to the menu-shown callback. Either callback may be unset, and each one is then skipped
 * on its own.
 */
package app.productlisting.ui;

import android.view.View;

import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder;
import com.zalvator.model.model.product.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListingItemClickListener implements View.OnClickListener {
    public final ProductModel model;
    public final int position;
    public final ProductListingViewHolder holder;

    public ProductListingItemClickListener(ProductListingViewHolder holder, ProductModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductListingViewHolder productListingViewHolder = this.holder;
        Integer position = Integer.valueOf(this.position);
        // showFeedbackMenu(true) is only called when a menu callback is set, so with none the menu
        // is left as it was.
        Function1<ProductListingViewHolder, Unit> onFeedbackMenuClicked = productListingViewHolder.getOnFeedbackMenuClicked();
        if (onFeedbackMenuClicked != null) {
            onFeedbackMenuClicked.invoke(productListingViewHolder.showFeedbackMenu(true));
        }
        Function2<? super ProductModel, ? super Integer, Unit> onFeedbackMenuShowed = productListingViewHolder.getOnFeedbackMenuShowed();
        if (onFeedbackMenuShowed != null) {
            onFeedbackMenuShowed.invoke(this.model, position);
        }
    }
}
