/*
 * Forwards a click on a category item view to the holder's category selection callback, passing
 * the category bound at construction.
 */
package app.shop.carousel;

import android.view.View;

import com.zalvator.app.ui.shop.viewholder.CategoryItemViewHolder;
import com.zalvator.model.model.category.CategoryModel;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryItemViewHolder holder;
    public final CategoryModel category;

    @Override
    public final void onClick(View view) {
        // The callback is fetched from the holder on each click, so a callback set on the holder
        // after construction is the one invoked.
        this.holder.getOnSelectCategory().invoke(this.category);
    }

    public CategoryClickListener(CategoryItemViewHolder holder, CategoryModel category) {
        this.holder = holder;
        this.category = category;
    }
}
