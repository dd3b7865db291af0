/*
 * Turns a click on the shipping promo into a call on the view holder's prompt event listener.
 */
package cart.prompt;

import android.view.View;

import com.zalvator.app.ui.cart.adapter.PromptListAdapter;

public final class ShippingPromoClickListener implements View.OnClickListener {
    public final PromptListAdapter.ViewHolder viewHolder;

    public ShippingPromoClickListener(PromptListAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        PromptListAdapter.PromptEventListener eventListener = this.viewHolder.getListener();
        // The listener is fetched at click time and may be null; in that case the click does
        // nothing.
        if (eventListener != null) {
            eventListener.shippingPromo();
        }
    }
}
