/*
 * Forwards a tap to the holder's click callback, passing the subcategory that was bound when the
 * listener was built.
 */
package app.productlisting.ui;

import android.view.View;

import com.zalvator.app.ui.product.listing.viewholder.SelectedSubCategoryViewHolder;
import com.zalvator.model.model.category.SubCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final SubCategoryModel subCategory;
    public final SelectedSubCategoryViewHolder holder;

    public SubCategoryClickListener(SelectedSubCategoryViewHolder holder, SubCategoryModel subCategory) {
        this.holder = holder;
        this.subCategory = subCategory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike the listing listeners, this callback is not null-checked, so the holder must have
        // one set before any tap.
        Function1<SubCategoryModel, Unit> onClick = this.holder.getOnClick();
        onClick.invoke(this.subCategory);
    }
}
