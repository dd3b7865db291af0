package app.productlisting.ui;

import android.view.View;

import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder;
import com.zalvator.model.model.product.ProductListingUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListingItemClickListener implements View.OnClickListener {
    public final ProductListingUiModel model;
    public final int position;
    public final ProductListingViewHolder holder;

    public ProductListingItemClickListener(ProductListingViewHolder productListingViewHolder, ProductListingUiModel productListingUiModel, int i) {
        this.holder = productListingViewHolder;
        this.model = productListingUiModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductListingViewHolder productListingViewHolder = this.holder;
        ProductListingUiModel productListingUiModel = this.model;
        Integer valueOf = Integer.valueOf(this.position);
        Function1<ProductListingViewHolder, Unit> function1 = productListingViewHolder.onFeedbackMenuClicked;
        if (function1 != null) {
            function1.invoke(productListingViewHolder.showFeedbackMenu(true));
        }
        Function2<? super ProductListingUiModel, ? super Integer, Unit> function2 = productListingViewHolder.onFeedbackMenuShowed;
        if (function2 != null) {
            function2.invoke(productListingUiModel, valueOf);
        }
    }
}
