/*
 * Binds the item_product_warranty_skeleton layout: a MaterialCardView root with two required
 * children, ivThumbnail and viewDivider, which bind looks up in that order. Both inflate overloads
 * inflate the layout without attaching it, add it to parent when asked, and then call bind. bind
 * either returns a complete binding or throws, naming the first missing id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemProductWarrantySkeletonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as plain View, so iv_thumbnail in this layout may be any view type, unlike the
   * ShapeableImageView the same id must be in item_product_warranty.
   */
  @NonNull
  public final View ivThumbnail;

  @NonNull
  public final View viewDivider;

  public ItemProductWarrantySkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull View ivThumbnail, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWarrantySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWarrantySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_warranty_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWarrantySkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.iv_thumbnail;
      View ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemProductWarrantySkeletonBinding((MaterialCardView) rootView, ivThumbnail,
          viewDivider);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null, for
    // example view_divider when the thumbnail was found but the divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
