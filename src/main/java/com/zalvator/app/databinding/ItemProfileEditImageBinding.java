/*
 * Binds the item_profile_edit_image layout, exposing its ConstraintLayout root, a MaterialButton
 * and a ShapeableImageView. Either inflate overload inflates the layout and ends in bind, and bind
 * can also take a root inflated elsewhere as long as it carries both ids. Lookups run in the order
 * btn_edit_image, img_profile, and the first missing one aborts binding with an exception.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemProfileEditImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditImage;

  @NonNull
  public final ShapeableImageView imgProfile;

  public ItemProfileEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditImage, @NonNull ShapeableImageView imgProfile) {
    this.rootView = rootView;
    this.btnEditImage = btnEditImage;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // btn_edit_image is checked first, so it is the id reported when both views are absent.
      id = R.ViewIds.btn_edit_image;
      MaterialButton btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      return new ItemProfileEditImageBinding((ConstraintLayout) rootView, btnEditImage, imgProfile);
    }
    // Reached only through a break; the message ends with the name of the missing id, for example
    // img_profile if only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
