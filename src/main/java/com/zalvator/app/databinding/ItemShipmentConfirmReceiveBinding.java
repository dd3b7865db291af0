/*
 * Binds the item_shipment_confirm_receive layout, exposing its single button. inflate creates the
 * tree and hands it to bind, which looks up that button by ID and builds the binding, or throws a
 * NullPointerException naming the ID when it is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ItemShipmentConfirmReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  public ItemShipmentConfirmReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentConfirmReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shipment_confirm_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentConfirmReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemShipmentConfirmReceiveBinding((ConstraintLayout) rootView, btn);
    }
    // Reached only when the button lookup failed; id still holds its ID, which is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
