/*
 * Reacts to a toggle on the area calculator. It redraws the holder, reports the holder's quantity
 * and percentage, then emits a reserve-checked action that carries the new checked state.
 */
package app.callbacks4;

import android.widget.CompoundButton;

import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorAction;
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorViewHolder;

public final class AreaCalculatorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AreaCalculatorViewHolder holder;

    public AreaCalculatorCheckedListener(AreaCalculatorViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AreaCalculatorViewHolder holder = this.holder;
        holder.refreshDisplay();
        // Quantity and percentage are read after refreshDisplay runs, so any change it makes to
        // them is passed on to the listener.
        holder.onQuantityChanged.invoke(holder.quantity, holder.percentage);
        holder.onAction.invoke(new AreaCalculatorAction.AreaReserveCheckedChange(isChecked));
    }
}
