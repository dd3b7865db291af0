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

    public ProductListingItemClickListener(ProductListingViewHolder productListingViewHolder, ProductModel productListingUiModel, int i) {
        this.holder = productListingViewHolder;
        this.model = productListingUiModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductListingViewHolder productListingViewHolder = this.holder;
        ProductModel productListingUiModel = this.model;
        Integer valueOf = Integer.valueOf(this.position);
        Function1<ProductListingViewHolder, Unit> function1 = productListingViewHolder.getOnFeedbackMenuClicked();
        if (function1 != null) {
            function1.invoke(productListingViewHolder.showFeedbackMenu(true));
        }
        Function2<? super ProductModel, ? super Integer, Unit> function2 = productListingViewHolder.getOnFeedbackMenuShowed();
        if (function2 != null) {
            function2.invoke(productListingUiModel, valueOf);
        }
    }
}
