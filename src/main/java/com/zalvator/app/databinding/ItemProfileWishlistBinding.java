/*
 * Exposes the views of a wishlist item from item_profile_wishlist, including the product image and
 * card, the price labels, and the move-to-cart and delete controls. The inflate methods build the
 * layout and hand the root to bind. bind resolves eleven child views by id and reuses the root
 * itself as layoutProduct, then builds an immutable binding. If any child id cannot be found under
 * the root, bind throws a NullPointerException that names the first missing id in lookup order.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemProfileWishlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMoveToCart;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final MaterialCardView layoutImgProduct;

  @NonNull
  public final ConstraintLayout layoutPrice;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView tvPriceCurrencySymbol;

  @NonNull
  public final TextView tvPriceDisCurrencySymbol;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPackage;

  public ItemProfileWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMoveToCart, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgProduct, @NonNull MaterialCardView layoutImgProduct,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutProduct,
      @NonNull TextView tvPriceCurrencySymbol, @NonNull TextView tvPriceDisCurrencySymbol,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitPackage) {
    this.rootView = rootView;
    this.btnMoveToCart = btnMoveToCart;
    this.imgDelete = imgDelete;
    this.imgProduct = imgProduct;
    this.layoutImgProduct = layoutImgProduct;
    this.layoutPrice = layoutPrice;
    this.layoutProduct = layoutProduct;
    this.tvPriceCurrencySymbol = tvPriceCurrencySymbol;
    this.tvPriceDisCurrencySymbol = tvPriceDisCurrencySymbol;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvTitle = tvTitle;
    this.tvUnitPackage = tvUnitPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params, because false keeps the inflater
    // from attaching it. The later addView call means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Every lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. For example, a layout lacking both img_delete and tv_title fails with
    // img_delete, since img_delete is checked first.
    missingId: {
      id = R.ViewIds.btn_move_to_cart;
      MaterialButton btnMoveToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToCart == null) {
        break missingId;
      }

      id = R.ViewIds.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.ViewIds.img_product;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_img_product;
      MaterialCardView layoutImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root cannot be found by id and is
      // cast and reused instead. No lookup happens here, and id keeps the layout_price value.
      ConstraintLayout layoutProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_price_currency_symbol;
      TextView tvPriceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_dis_currency_symbol;
      TextView tvPriceDisCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_package;
      TextView tvUnitPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPackage == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so this argument and layoutProduct are the
      // same object. A root that is not a ConstraintLayout would already have thrown at the
      // earlier cast.
      return new ItemProfileWishlistBinding((ConstraintLayout) rootView, btnMoveToCart, imgDelete,
          imgProduct, layoutImgProduct, layoutPrice, layoutProduct, tvPriceCurrencySymbol,
          tvPriceDisCurrencySymbol, tvPriceDiscount, tvPriceOriginal, tvTitle, tvUnitPackage);
    }
    // Resolves the failing id to a readable package:id/entry name for the message. getResourceName
    // itself throws if the id does not exist in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
