/*
 * Passes each checked-state change of a compound button to the detail-toggle callback of a product
 * shipping header view holder.
 */
package app.product.shipping;

import android.widget.CompoundButton;

import com.zalvator.app.ui.product.shipping.viewholder.ProductShippingHeaderViewHolder;

public final class ShippingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductShippingHeaderViewHolder viewHolder;

    public ShippingCheckedListener(ProductShippingHeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The callback is read from the view holder each time the state changes, so a replaced
        // callback takes effect. The button argument is ignored.
        this.viewHolder.getOnDetailToggle().invoke(isChecked);
    }
}
