/*
 * Holds typed references to the six child views of the item_my_order_items layout under a
 * ConstraintLayout root. A binding comes from inflate, which inflates the layout and hands its
 * root to bind, or straight from bind on an existing tree. bind looks up each child by id once and
 * throws a NullPointerException naming the first absent id instead of returning a partial binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemMyOrderItemsBinding implements ViewBinding {
  /**
   * The same object given to bind, narrowed to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  /**
   * Declared as plain TextView, so a view with this id that is any TextView subclass still binds,
   * since the lookup result only has to be assignable to TextView.
   */
  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariant;

  /**
   * No checks here; non-null references from the right tree are only ensured when bind creates the
   * instance.
   */
  public ItemMyOrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ShapeableImageView ivProduct,
      @NonNull ConstraintLayout layoutQuantity, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitle, @NonNull TextView tvVariant) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivProduct = ivProduct;
    this.layoutQuantity = layoutQuantity;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.tvVariant = tvVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout's root, not parent, is returned and
    // can be passed to bind.
    View root = inflater.inflate(R.layout.item_my_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if tv_quantity is missing, btn_share, iv_product and layout_quantity are found,
    // id stays R.id.tv_quantity, and the exception names it.
    missingId: {
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      ConstraintLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variant;
      TextView tvVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant == null) {
        break missingId;
      }

      return new ItemMyOrderItemsBinding((ConstraintLayout) rootView, btnShare, ivProduct,
          layoutQuantity, tvQuantity, tvTitle, tvVariant);
    }
    // getResourceName gives the package:type/name form of the failing id, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
