/*
 * Click listener bound to one address row: on any click it hands the address captured at
 * construction to the view holder's onClick callback.
 */
package app.ui.address;

import android.view.View;

import com.zalvator.app.ui.product.location.AddressListAdapter;
import com.zalvator.model.model.product.location.Address;

public final class ItemClickListener implements View.OnClickListener {
    public final AddressListAdapter.ViewHolder holder;
    public final Address address;

    public ItemClickListener(AddressListAdapter.ViewHolder holder, Address address) {
        this.holder = holder;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the address captured with this listener is passed on.
        this.holder.getOnClick().invoke(this.address);
    }
}
