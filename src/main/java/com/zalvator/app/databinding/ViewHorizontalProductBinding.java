/*
 * Wraps the view_horizontal_product layout: a ConstraintLayout root that holds a shaped product
 * image, a checkbox image, a selector card and a category text. The inflate overloads build the
 * tree and pass it to bind. bind checks four children in order and builds the binding only when
 * all four exist; otherwise it throws, naming the first one that is absent.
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

public final class ViewHorizontalProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final MaterialCardView layoutSelector;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * Assigns the fields without validation. Only bind ensures that every argument was actually
   * found in the tree.
   */
  public ViewHorizontalProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProduct, @NonNull AppCompatImageView ivCheckbox,
      @NonNull MaterialCardView layoutSelector, @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.ivCheckbox = ivCheckbox;
    this.layoutSelector = layoutSelector;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation even when the view is not attached. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ViewHorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so when a lookup fails it identifies that view. For
   * example, if img_product and iv_checkbox are found but layout_selector is absent, the exception
   * names layout_selector and tv_category_name is never looked up.
   */
  @NonNull
  public static ViewHorizontalProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.ViewIds.layout_selector;
      MaterialCardView layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      id = R.ViewIds.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Runs only after all four lookups have succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ViewHorizontalProductBinding((ConstraintLayout) rootView, imgProduct, ivCheckbox,
          layoutSelector, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name, not the raw integer, so the message identifies which of the four
    // views the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
