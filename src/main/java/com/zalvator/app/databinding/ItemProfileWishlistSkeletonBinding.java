/*
 * Binds the item_profile_wishlist_skeleton layout. Its only looked-up child is layout_img_product,
 * and its ConstraintLayout root serves as both rootView and layoutProduct.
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

import com.zalvator.app.R;

public final class ItemProfileWishlistSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View layoutImgProduct;

  @NonNull
  public final ConstraintLayout layoutProduct;

  /**
   * The parameter order differs from the field order, with layoutImgProduct coming before
   * rootView, so callers must pass the root second.
   */
  public ItemProfileWishlistSkeletonBinding(@NonNull View layoutImgProduct,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutProduct) {
    this.rootView = rootView;
    this.layoutImgProduct = layoutImgProduct;
    this.layoutProduct = layoutProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileWishlistSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileWishlistSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_wishlist_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWishlistSkeletonBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a missing view is reported right here with its
    // qualified resource name.
    View layoutImgProduct = ViewBindings.findChildViewById(rootView, R.ViewIds.layout_img_product);
    if (layoutImgProduct == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.layout_img_product);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is reused because findChildViewById does not match the root view itself. The cast
    // throws ClassCastException for a non-ConstraintLayout root.
    ConstraintLayout layoutProduct = (ConstraintLayout) rootView;

    // The same root object fills both the rootView and layoutProduct parameters.
    return new ItemProfileWishlistSkeletonBinding(layoutImgProduct, layoutProduct,
        layoutProduct);
  }
}
