/*
 * Binds the item_profile_switch layout, whose ConstraintLayout root holds one required
 * SwitchMaterial. The inflate methods build the layout and delegate to bind, which fails loudly if
 * the switch is absent.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvator.app.R;

public final class ItemProfileSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial swDetail;

  public ItemProfileSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial swDetail) {
    this.rootView = rootView;
    this.swDetail = swDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A non-null parent is used only for layout params, and it is
    // required when attachToParent is true because addView runs on it.
    View root = inflater.inflate(R.layout.item_profile_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // With only one lookup, the block exists so that a missing sw_detail reaches the same throw
    // path, where it is named by its resource name.
    missingId: {
      id = R.ViewIds.sw_detail;
      SwitchMaterial swDetail = ViewBindings.findChildViewById(rootView, id);
      if (swDetail == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ItemProfileSwitchBinding((ConstraintLayout) rootView, swDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
