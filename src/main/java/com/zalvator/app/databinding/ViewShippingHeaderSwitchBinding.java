/*
 * Binds the view_shipping_header_switch layout, a LinearLayout root holding the required
 * SwitchCompat swDetail, so callers reach the switch without their own view lookups.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewShippingHeaderSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swDetail;

  public ViewShippingHeaderSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swDetail) {
    this.rootView = rootView;
    this.swDetail = swDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShippingHeaderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params; the three-argument
    // overload with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShippingHeaderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shipping_header_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShippingHeaderSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sw_detail is searched among the root's descendants; a view with that id that is not a
      // SwitchCompat fails with ClassCastException at this assignment.
      id = R.ViewIds.sw_detail;
      SwitchCompat swDetail = ViewBindings.findChildViewById(rootView, id);
      if (swDetail == null) {
        break missingId;
      }

      return new ViewShippingHeaderSwitchBinding((LinearLayout) rootView, swDetail);
    }
    // Reached only when sw_detail is missing, since the block returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
