/*
 * Forwards a checkbox toggle in a multi-select filter row to the view holder's click callback,
 * passing the option bound to this listener.
 */
package app.filter;

import android.widget.CompoundButton;

import com.zalvator.app.ui.filter.viewholder.FilterMultiSelectViewHolder;
import com.zalvator.model.model.product.filter.ProductFilterModel;

public final class FilterMultiSelectCheckListener implements CompoundButton.OnCheckedChangeListener{
    public final FilterMultiSelectViewHolder holder;
    public final ProductFilterModel.Option option;

    public FilterMultiSelectCheckListener(FilterMultiSelectViewHolder holder, ProductFilterModel.Option option) {
        this.holder = holder;
        this.option = option;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checked state is not passed on, so checking and unchecking both send the callback
        // the same option.
        holder.getOnClick().invoke(this.option);
    }
}
