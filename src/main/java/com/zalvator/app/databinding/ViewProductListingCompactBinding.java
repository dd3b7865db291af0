/*
 * Binds the view_product_listing_compact layout: a ConstraintLayout root that is reused as
 * layoutMainProduct, plus seven child views found by ID. inflate inflates the layout and passes
 * the root to bind, and bind either returns a binding with all fields set or throws, naming the
 * first missing ID. Image and text fields here are typed as ShapeableImageView and plain TextView,
 * so matching views in the layout must be of those classes or their subclasses.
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

public final class ViewProductListingCompactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPriceCurrencySymbol;

  @NonNull
  public final TextView tvPriceDisCurrencySymbol;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceNotDiscount;

  @NonNull
  public final TextView tvUnitPackage;

  /**
   * Assigns the references without checking them; bind is the path that ensures none is null.
   */
  public ViewProductListingCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProduct, @NonNull ConstraintLayout layoutMainProduct,
      @NonNull ConstraintLayout layoutPrice, @NonNull TextView tvDescription,
      @NonNull TextView tvPriceCurrencySymbol, @NonNull TextView tvPriceDisCurrencySymbol,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceNotDiscount,
      @NonNull TextView tvUnitPackage) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutPrice = layoutPrice;
    this.tvDescription = tvDescription;
    this.tvPriceCurrencySymbol = tvPriceCurrencySymbol;
    this.tvPriceDisCurrencySymbol = tvPriceDisCurrencySymbol;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceNotDiscount = tvPriceNotDiscount;
    this.tvUnitPackage = tvUnitPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListingCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and the root is added to parent
   * afterward only when attachToParent is true; a null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ViewProductListingCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_listing_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListingCompactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before each search, so breaking out leaves it holding the failed ID; a successful
    // run returns inside the block and never reaches the code after it.
    missingId: {
      id = R.ViewIds.img_product;
      // A view found under this ID but not a ShapeableImageView fails with ClassCastException, not
      // with the missing-view message.
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // The first lookup runs before this cast, so with a missing img_product the missing-view
      // error comes first; otherwise a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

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

      id = R.ViewIds.tv_price_not_discount;
      TextView tvPriceNotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNotDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_package;
      TextView tvUnitPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPackage == null) {
        break missingId;
      }

      return new ViewProductListingCompactBinding((ConstraintLayout) rootView, imgProduct,
          layoutMainProduct, layoutPrice, tvDescription, tvPriceCurrencySymbol,
          tvPriceDisCurrencySymbol, tvPriceDiscount, tvPriceNotDiscount, tvUnitPackage);
    }
    // Turns the numeric ID into its resource name so the thrown message identifies the view; only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
