/*
 * Holds typed references to the views of the item_my_review_skeleton layout. It binds a
 * LinearLayout root, a product image, a product container and three placeholder views, under the
 * same ids as the product part of item_my_review. inflate builds the tree and passes it to bind.
 * bind looks up the five children by id in a fixed order, casts the root to LinearLayout and calls
 * the constructor. It throws on the first id not found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemMyReviewSkeletonBinding implements ViewBinding {
  /**
   * The cast in bind needs the skeleton layout's root to be a LinearLayout. Otherwise bind fails
   * with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutProduct;

  /**
   * These three share ids with the TextViews in ItemMyReviewBinding but are bound here as plain
   * View. Code that handles both layouts can therefore rely only on View methods for them unless
   * it casts.
   */
  @NonNull
  public final View tvProductName;

  @NonNull
  public final View tvProductVariant;

  @NonNull
  public final View tvSellerName;

  public ItemMyReviewSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgProduct, @NonNull ConstraintLayout layoutProduct,
      @NonNull View tvProductName, @NonNull View tvProductVariant, @NonNull View tvSellerName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layoutProduct = layoutProduct;
    this.tvProductName = tvProductName;
    this.tvProductVariant = tvProductVariant;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReviewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReviewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the inflater never attaches. When attachToParent
    // is true, addView does the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_review_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReviewSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw. id keeps the last assigned id, so the
    // message names the view that was missing.
    missingId: {
      id = R.ViewIds.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_name;
      // findChildViewById is generic, so the result takes whatever type it is assigned to. Here
      // that is View, so no narrower check happens.
      View tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_variant;
      View tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seller_name;
      View tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // Views are passed in the same order as the constructor's parameters. Reordering either side
      // would store a view in the wrong field whenever two adjacent parameters share a type.
      return new ItemMyReviewSkeletonBinding((LinearLayout) rootView, imgProduct, layoutProduct,
          tvProductName, tvProductVariant, tvSellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
