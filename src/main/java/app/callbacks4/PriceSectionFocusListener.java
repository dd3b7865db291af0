/*
 * Mirrors a view's focus into the price section holder's quantity-edit tracking flag: true when
 * focus is gained, false when it is lost.
 */
package app.callbacks4;

import android.view.View;

import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder;

public final class PriceSectionFocusListener implements View.OnFocusChangeListener {
    public final PriceSectionViewHolder holder;

    public PriceSectionFocusListener(PriceSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        this.holder.setShouldTrackQuantityEdit(hasFocus);
    }
}
