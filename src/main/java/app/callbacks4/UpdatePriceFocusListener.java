/*
 * Mirrors a view's focus into the update-price holder's actionEnabled field, so the action is
 * enabled exactly while the view is focused.
 */
package app.callbacks4;

import android.view.View;

import com.zalvator.app.ui.product.detail.viewholder.UpdatePriceSectionViewHolder;

public final class UpdatePriceFocusListener implements View.OnFocusChangeListener {
    public final UpdatePriceSectionViewHolder holder;

    public UpdatePriceFocusListener(UpdatePriceSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        // Only the field changes here; no redraw or callback is triggered.
        this.holder.actionEnabled = hasFocus;
    }
}
