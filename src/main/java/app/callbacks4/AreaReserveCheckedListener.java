/*
 * Handles a reserve toggle on the area calculator. It refreshes the holder, sends its quantity and
 * percentage to the quantity callback, and then emits an action holding the new checked state.
 */
package app.callbacks4;

import android.widget.CompoundButton;

import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorAction;
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorViewHolder;

public final class AreaReserveCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AreaCalculatorViewHolder holder;

    public AreaReserveCheckedListener(AreaCalculatorViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AreaCalculatorViewHolder holder = this.holder;
        holder.refreshDisplay();
        holder.onQuantityChanged.invoke(holder.quantity, holder.percentage);
        // The action goes out last, after the display and quantity callback have already been
        // updated for this toggle.
        holder.onAction.invoke(new AreaCalculatorAction.AreaReserveCheckedChange(isChecked));
    }
}
