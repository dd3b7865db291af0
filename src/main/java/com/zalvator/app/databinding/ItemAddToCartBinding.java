/*
 * Holds typed references to the views of the item_add_to_cart layout. Both inflate methods inflate
 * that layout and pass its root to bind, and callers may also call bind directly on a root
 * inflated elsewhere. bind finds each required child by id, wraps the nested price section in an
 * ItemSkuPriceBinding, and throws an exception naming the first id it cannot find, so it never
 * returns a partly filled instance.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemAddToCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutPlus;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Stores the binding that ItemSkuPriceBinding.bind makes from the view under view_sku_price, so
   * that section's views are reached through this binding rather than through a raw View.
   */
  @NonNull
  public final ItemSkuPriceBinding viewSkuPrice;

  public ItemAddToCartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgPlus,
      @NonNull ShapeableImageView imgProduct, @NonNull ConstraintLayout layoutPlus,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvUnit,
      @NonNull ItemSkuPriceBinding viewSkuPrice) {
    this.rootView = rootView;
    this.imgPlus = imgPlus;
    this.imgProduct = imgProduct;
    this.layoutPlus = layoutPlus;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvUnit = tvUnit;
    this.viewSkuPrice = viewSkuPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that afterwards. This way parent still
    // shapes the root's layout params, and the returned view is the layout's root rather than
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first missing id in this order.
    // A view that is present but has another class fails the assignment's implicit cast with
    // ClassCastException instead.
    missingId: {
      id = R.ViewIds.img_plus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.ViewIds.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_plus;
      ConstraintLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.ViewIds.view_sku_price;
      View viewSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuPrice == null) {
        break missingId;
      }
      ItemSkuPriceBinding binding_viewSkuPrice = ItemSkuPriceBinding.bind(viewSkuPrice);

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even after every child was found.
      return new ItemAddToCartBinding((ConstraintLayout) rootView, imgPlus, imgProduct,
          layoutPlus, tvAmount, tvName, tvQuantity, tvUnit, binding_viewSkuPrice);
    }
    // Reached only by a break. For example, if img_plus and img_product are found but layout_plus
    // is not, id holds layout_plus's id, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
