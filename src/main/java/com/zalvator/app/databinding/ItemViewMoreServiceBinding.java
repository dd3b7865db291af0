/*
 * Binds the item_view_more_service layout, a ConstraintLayout root holding one MaterialButton.
 * inflate reads the layout and passes the view to bind, which either returns a binding with the
 * button set or throws an exception naming the missing ID.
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

public final class ItemViewMoreServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btViewMoreService;

  public ItemViewMoreServiceBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btViewMoreService) {
    this.root = root;
    this.btViewMoreService = btViewMoreService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of through the inflater keeps the return value the
    // inflated root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_view_more_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMoreServiceBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the labeled block has one exit. Any break leaves id at
    // bt_view_more_service for the message below.
    missingId: {
      id = R.id.bt_view_more_service;
      MaterialButton btViewMoreService = ViewBindings.findChildViewById(rootView, id);
      if (btViewMoreService == null) {
        break missingId;
      }

      return new ItemViewMoreServiceBinding((ConstraintLayout) rootView, btViewMoreService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
