/*
 * Routes a tap on a list item to the click callback of whichever holder it was built for: the
 * product listing adapter or a search category view holder. Each constructor fixes mode, target
 * and argument together, and onClick casts target and argument back by mode, so those fields must
 * stay paired as the constructor set them. The argument order differs between the two paths.
 */
package product.listing.click;

import android.view.View;

import com.zalvator.app.ui.product.listing.adapter.ProductListingAdapter;
import com.zalvator.app.ui.search.detail.viewholder.SearchCategoryViewHolder;
import com.zalvator.model.model.detail.SearchCategoryProductModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final Object argument;
    public final Object target;
    // 0: product listing adapter item, 1: search category item
    public final int mode;
    public final int position;

    public ItemClickListener(ProductListingAdapter productListingAdapter, Pair pair, int position) {
        this.mode = 0;
        this.target = productListingAdapter;
        this.argument = pair;
        this.position = position;
    }

    public ItemClickListener(SearchCategoryViewHolder searchCategoryViewHolder, int position, SearchCategoryProductModel searchCategoryProductModel) {
        this.mode = 1;
        this.target = searchCategoryViewHolder;
        this.position = position;
        this.argument = searchCategoryProductModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((Function2) ((ProductListingAdapter) this.target).getOnItemClicked()).invoke(((Pair) this.argument).getSecond(), Integer.valueOf(this.position));
                return;
            default:
                ((SearchCategoryViewHolder) this.target).getOnSelectCategory().invoke(Integer.valueOf(this.position), (SearchCategoryProductModel) this.argument);
                return;
        }
    }
}
