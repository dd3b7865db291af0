/*
 * Reports a tap on a colour option in a filter list by passing the stored option to the view
 * holder's click callback. The holder's getter is read on each click, so the callback current at
 * tap time is used.
 */
package app.filter;

import android.view.View;

import com.zalvator.app.ui.filter.viewholder.FilterVisualColorViewHolder;
import com.zalvator.model.model.product.filter.ProductFilterModel;

public final class FilterVisualColorClickListener implements View.OnClickListener {
    public final FilterVisualColorViewHolder holder;
    public final ProductFilterModel.Option option;

    public FilterVisualColorClickListener(FilterVisualColorViewHolder holder, ProductFilterModel.Option option) {
       this.holder = holder;
       this.option = option;
    }
    @Override
    public void onClick(View v) {
        holder.getOnClick().invoke(this.option);
    }
}
