package app.productlisting.ui;

import android.view.View;

import com.zalvator.app.ui.product.listing.viewholder.SelectedSubCategoryViewHolder;
import com.zalvator.model.model.category.SubCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final SubCategoryModel subCategory;
    public final SelectedSubCategoryViewHolder holder;

    public SubCategoryClickListener(SelectedSubCategoryViewHolder selectedSubCategoryViewHolder, SubCategoryModel subCategoryModel) {
        this.holder = selectedSubCategoryViewHolder;
        this.subCategory = subCategoryModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<SubCategoryModel, Unit> function1 = this.holder.getOnClick();
        function1.invoke(this.subCategory);
    }
}
