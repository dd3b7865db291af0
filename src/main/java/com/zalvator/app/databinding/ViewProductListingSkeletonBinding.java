/*
 * Binds the view_product_listing_skeleton layout: the ConstraintLayout root, also exposed as
 * layoutMainProduct, plus two children found by ID. bind either returns a complete binding or
 * throws, naming the first ID it could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewProductListingSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMainProduct;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View layoutProduct;

  @NonNull
  public final LinearLayoutCompat layoutType;

  public ViewProductListingSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMainProduct, @NonNull View layoutProduct,
      @NonNull LinearLayoutCompat layoutType) {
    this.rootView = rootView;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutProduct = layoutProduct;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_listing_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListingSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing view is reported.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_product;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_type;
      LinearLayoutCompat layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      return new ViewProductListingSkeletonBinding((ConstraintLayout) rootView, layoutMainProduct,
          layoutProduct, layoutType);
    }
    // Reached only after a break, with id holding whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
