/*
 * Binds the shipping-header item layout, whose only required child, `include_header`, is itself
 * wrapped in a `ViewShippingHeaderSwitchBinding`. `inflate` builds the tree, and `bind` finds that
 * child, binds it, and passes both the root and the nested binding to the constructor.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemProductShippingHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding; the header's inner views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final ViewShippingHeaderSwitchBinding includeHeader;

  public ItemProductShippingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewShippingHeaderSwitchBinding includeHeader) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShippingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShippingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so `bind` receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_product_shipping_header, parent, false);
    // The parent must be non-null when `attachToParent` is true, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShippingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      // If the child is missing, the nested bind never runs and the error names `include_header`.
      if (includeHeader == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates out directly, bypassing this method's
      // missing-ID message.
      ViewShippingHeaderSwitchBinding binding_includeHeader = ViewShippingHeaderSwitchBinding.bind(includeHeader);

      return new ItemProductShippingHeaderBinding((LinearLayout) rootView, binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
