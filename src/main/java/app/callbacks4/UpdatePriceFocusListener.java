package app.callbacks4;

import android.view.View;

import com.zalvator.app.ui.product.detail.viewholder.UpdatePriceSectionViewHolder;

/**
 * Keeps the holder's action flag in step with the focus state of the price field.
 */
public final class UpdatePriceFocusListener implements View.OnFocusChangeListener {
    public final UpdatePriceSectionViewHolder holder;

    public UpdatePriceFocusListener(UpdatePriceSectionViewHolder updatePriceSectionViewHolder) {
        this.holder = updatePriceSectionViewHolder;
    }

    @Override public final void onFocusChange(View view, boolean z) {
        // Enabled only while the field has focus, disabled once focus leaves.
        this.holder.actionEnabled = z;
    }
}
