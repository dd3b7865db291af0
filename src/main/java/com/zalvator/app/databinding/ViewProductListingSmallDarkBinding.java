/*
 * Inflates or wraps the dark small product listing layout and exposes its root plus eight
 * looked-up descendants as final fields. The inflate overloads build the tree and pass it to bind.
 * bind checks each required view in a fixed order and throws a NullPointerException naming the
 * first absent id. The root must be a ConstraintLayout, since it serves as both rootView and
 * layoutMainProduct.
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

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewProductListingSmallDarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProduct;

  /**
   * Same object as rootView when built by bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final MaterialCardView layoutProduct;

  /**
   * The text fields here are typed as plain TextView, so code moved over from the
   * AppCompatTextView-based listing binding can use only TextView methods without a cast.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExactMatch;

  @NonNull
  public final TextView tvPriceCurrencySymbol;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvUnitPackage;

  public ViewProductListingSmallDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProduct, @NonNull ConstraintLayout layoutMainProduct,
      @NonNull ConstraintLayout layoutPrice, @NonNull MaterialCardView layoutProduct,
      @NonNull TextView tvDescription, @NonNull TextView tvExactMatch,
      @NonNull TextView tvPriceCurrencySymbol, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvUnitPackage) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutPrice = layoutPrice;
    this.layoutProduct = layoutProduct;
    this.tvDescription = tvDescription;
    this.tvExactMatch = tvExactMatch;
    this.tvPriceCurrencySymbol = tvPriceCurrencySymbol;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvUnitPackage = tvUnitPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListingSmallDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListingSmallDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and calls addView itself, so the returned root is always
    // the layout root. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_product_listing_small_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListingSmallDarkBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so the message after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.img_product;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. A root of another type throws a
      // ClassCastException here, after only img_product has been checked.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_product;
      MaterialCardView layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_exact_match;
      TextView tvExactMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvExactMatch == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_symbol;
      TextView tvPriceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_unit_package;
      TextView tvUnitPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPackage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ViewProductListingSmallDarkBinding((ConstraintLayout) rootView, imgProduct,
          layoutMainProduct, layoutPrice, layoutProduct, tvDescription, tvExactMatch,
          tvPriceCurrencySymbol, tvPriceDiscount, tvUnitPackage);
    }
    // For example, a layout lacking tv_exact_match breaks out with id equal to
    // R.id.tv_exact_match, and the message ends with its full resource name,
    // package:id/tv_exact_match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
