/*
 * Binds the view_system_message_order layout: an order title, three product thumbnails, and a
 * more-products card with an image and text, all under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind, which finds seven required children by id and only then builds an
 * immutable holder. The first missing child aborts binding with a NullPointerException naming its
 * resource, so bind never returns a holder with a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewSystemMessageOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first, second and third product images are ShapeableImageView, while ivMoreProduct is an
   * AppCompatImageView; each lookup casts to its field's type.
   */
  @NonNull
  public final ShapeableImageView ivFirstProduct;

  @NonNull
  public final AppCompatImageView ivMoreProduct;

  @NonNull
  public final ShapeableImageView ivSecondProduct;

  @NonNull
  public final ShapeableImageView ivThirdProduct;

  /**
   * Bound by id like the rest; lookups search all descendants, so ivMoreProduct and tvMoreProduct
   * are found whether they sit inside this card or elsewhere under the root.
   */
  @NonNull
  public final MaterialCardView layoutMoreProduct;

  @NonNull
  public final AppCompatTextView tvMoreProduct;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  public ViewSystemMessageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFirstProduct, @NonNull AppCompatImageView ivMoreProduct,
      @NonNull ShapeableImageView ivSecondProduct, @NonNull ShapeableImageView ivThirdProduct,
      @NonNull MaterialCardView layoutMoreProduct, @NonNull AppCompatTextView tvMoreProduct,
      @NonNull AppCompatTextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivFirstProduct = ivFirstProduct;
    this.ivMoreProduct = ivMoreProduct;
    this.ivSecondProduct = ivSecondProduct;
    this.ivThirdProduct = ivThirdProduct;
    this.layoutMoreProduct = layoutMoreProduct;
    this.tvMoreProduct = tvMoreProduct;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes become params of the
    // parent's type, and addView below attaches exactly once when asked; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_system_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemMessageOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical field order: if iv_third_product and tv_order_title are both
      // absent, the error names iv_third_product because it is checked first.
      id = R.ViewIds.iv_first_product;
      ShapeableImageView ivFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstProduct == null) {
        break missingId;
      }

      id = R.ViewIds.iv_more_product;
      AppCompatImageView ivMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreProduct == null) {
        break missingId;
      }

      id = R.ViewIds.iv_second_product;
      ShapeableImageView ivSecondProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondProduct == null) {
        break missingId;
      }

      id = R.ViewIds.iv_third_product;
      ShapeableImageView ivThirdProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_more_product;
      MaterialCardView layoutMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreProduct == null) {
        break missingId;
      }

      id = R.ViewIds.tv_more_product;
      AppCompatTextView tvMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProduct == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_title;
      AppCompatTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Each child is non-null here; the ConstraintLayout cast comes last and throws
      // ClassCastException only when every child exists but the root has another type.
      return new ViewSystemMessageOrderBinding((ConstraintLayout) rootView, ivFirstProduct,
          ivMoreProduct, ivSecondProduct, ivThirdProduct, layoutMoreProduct, tvMoreProduct,
          tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
