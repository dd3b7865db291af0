/*
 * One object serves two callback roles over a single untyped target. As an activity-result
 * callback, it treats target as a ProductListingFragment and applies a returned shipping address.
 * As a window-insets listener, it treats target as a SearchView and passes the insets to it. Each
 * instance should be registered only for the role matching its target, since the other method
 * would fail its cast.
 */
package app.product.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.app.ui.shippingaddress.adapter.ShippingAddressAdapter;
import com.zalvator.app.util.extensions.BundleExtKt;
import com.zalvator.model.model.address.AddressModel;

public final class CallbackAdapter implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        ProductListingFragment.Companion companion = ProductListingFragment.Companion;
        // -1 is Activity.RESULT_OK; any other code, a missing intent, missing extras or a missing
        // address all leave the fragment unchanged.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // The returning screen must put the AddressModel under this same
                    // "ADDRESS_BUNDLE" key.
                    AddressModel address = BundleExtKt.getParcelableCompat(bundle, "ADDRESS_BUNDLE", AddressModel.class);
                    if (address != null) {
                        // Stores the address on the fragment and also pushes it into the header
                        // adapter, so the field and the shown header hold the same address.
                        ProductListingFragment fragment = (ProductListingFragment) target;
                        fragment.addressModel = address;
                        ((ShippingAddressAdapter) fragment.headerAdapter.getValue()).setItem(address);
                    }
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        SearchView.a((SearchView) target, insets);
        // The insets are returned as received, not a consumed copy.
        return insets;
    }
}
