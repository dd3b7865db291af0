/*
 * Binds the item_shop_category layout, whose root must be a ConstraintLayout, to fields for its
 * image and title views. Both inflate overloads finish in bind, which also accepts an already
 * inflated tree, so every instance comes from the same lookup and check.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemShopCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final TextView tvTitle;

  public ItemShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent only supplies layout params, and the
    // explicit addView below performs attachment, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_product, then tv_title. The first null breaks out with id still
    // holding that lookup's value, so only the first absent view is reported.
    missingId: {
      id = R.id.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of a different type throws
      // ClassCastException even after both children were found.
      return new ItemShopCategoryBinding((ConstraintLayout) rootView, imgProduct, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
