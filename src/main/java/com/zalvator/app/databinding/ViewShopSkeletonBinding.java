/*
 * Binds the view_shop_skeleton layout, whose ConstraintLayout root serves as both rootView and
 * layoutMainProduct, plus a required child view layoutProduct. bind casts the root first, then
 * looks up the child and builds an immutable holder.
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

public final class ViewShopSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final View layoutProduct;

  /**
   * Parameters come in the order layoutProduct, rootView, layoutMainProduct, unlike the field
   * order; bind passes the same root for the last two.
   */
  public ViewShopSkeletonBinding(@NonNull View layoutProduct, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMainProduct) {
    this.rootView = rootView;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutProduct = layoutProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopSkeletonBinding bind(@NonNull View rootView) {
    // The root layout is also the main product layout.
    ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // even if layout_product is present. findChildViewById searches only below the root, so the
    // root is taken by cast rather than by id.
    int id;
    missingId: {
      id = R.ViewIds.layout_product;
      View layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      return new ViewShopSkeletonBinding(layoutProduct, layoutMainProduct, layoutMainProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
