/*
 * Reports a variant to its view holder's listener when a compound button becomes checked.
 */
package app.ui.variant;

import android.widget.CompoundButton;

import com.zalvator.app.ui.variant.viewholder.VariantTextExpandableViewHolder;
import com.zalvator.model.model.product.detail.variant.VariantContentModel;

public final class VariantCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VariantTextExpandableViewHolder viewHolder;
    public final VariantContentModel variant;

    public VariantCheckedListener(VariantTextExpandableViewHolder viewHolder, VariantContentModel variant) {
        this.viewHolder = viewHolder;
        this.variant = variant;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, so only selections are reported. The listener receives null as
        // its first argument and the captured variant as its second; the button itself is not
        // passed on.
        if (isChecked) {
            this.viewHolder.getListener().invoke(null, this.variant);
        }
    }
}
