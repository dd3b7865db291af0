/*
 * Wraps the views of the item_highlight_sku layout in one object of typed, final references, so
 * callers reach each child without their own lookups or casts. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up each required child by ID, casts it to its
 * widget type and passes them all to the constructor at once. bind either returns a binding with
 * every field set or throws, naming the first ID it could not find. One binding belongs to one
 * inflated tree and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemHighlightSkuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final RecyclerView layoutList;

  @NonNull
  public final RecyclerView layoutListVariantMetrics;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is always the same object
   * as root when built through bind.
   */
  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPriceNotDiscount;

  @NonNull
  public final MaterialCardView layoutProduct;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMatchYou;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvPriceDisCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvPriceNotDiscount;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvUnitPackage;

  public ItemHighlightSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOverlay, @NonNull AppCompatImageView imgProduct,
      @NonNull RecyclerView layoutList, @NonNull RecyclerView layoutListVariantMetrics,
      @NonNull ConstraintLayout layoutMainProduct, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPriceNotDiscount,
      @NonNull MaterialCardView layoutProduct, @NonNull FlexboxLayout layoutTag,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMatchYou,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceCurrencySymbol,
      @NonNull AppCompatTextView tvPriceDisCurrencySymbol,
      @NonNull AppCompatTextView tvPriceNotDiscount, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvUnitPackage) {
    this.root = rootView;
    this.imgOverlay = imgOverlay;
    this.imgProduct = imgProduct;
    this.layoutList = layoutList;
    this.layoutListVariantMetrics = layoutListVariantMetrics;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutPrice = layoutPrice;
    this.layoutPriceNotDiscount = layoutPriceNotDiscount;
    this.layoutProduct = layoutProduct;
    this.layoutTag = layoutTag;
    this.tvDescription = tvDescription;
    this.tvMatchYou = tvMatchYou;
    this.tvPrice = tvPrice;
    this.tvPriceCurrencySymbol = tvPriceCurrencySymbol;
    this.tvPriceDisCurrencySymbol = tvPriceDisCurrencySymbol;
    this.tvPriceNotDiscount = tvPriceNotDiscount;
    this.tvQuantity = tvQuantity;
    this.tvUnitPackage = tvUnitPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root's layout_* attributes are not turned into layout params and the
   * view is returned detached.
   */
  @NonNull
  public static ItemHighlightSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent: the parent only supplies layout params for the
    // root, and attaching is done explicitly below, so the View returned here is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_highlight_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing child ends the search, so with both
   * img_overlay and tv_price absent the exception names img_overlay.
   */
  @NonNull
  public static ItemHighlightSkuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup.
    int id;
    // The labeled block serves as a forward jump: break missingId skips the constructor call and
    // lands on the exception code below.
    missingId: {
      id = R.ViewIds.img_overlay;
      // A null result means no view with this ID exists under rootView and triggers the break; a
      // view with the ID but of another class fails the cast with ClassCastException instead.
      AppCompatImageView imgOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.img_product;
      AppCompatImageView imgProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_list;
      RecyclerView layoutList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.ViewIds.layout_list_variant_metrics;
      RecyclerView layoutListVariantMetrics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutListVariantMetrics == null) {
        break missingId;
      }

      // No lookup here and id is left unchanged: the root itself serves as layoutMainProduct, and
      // a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_price;
      ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.ViewIds.layout_price_not_discount;
      ConstraintLayout layoutPriceNotDiscount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNotDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product;
      MaterialCardView layoutProduct = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tag;
      FlexboxLayout layoutTag = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_match_you;
      AppCompatTextView tvMatchYou = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchYou == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_currency_symbol;
      AppCompatTextView tvPriceCurrencySymbol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_dis_currency_symbol;
      AppCompatTextView tvPriceDisCurrencySymbol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_not_discount;
      AppCompatTextView tvPriceNotDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNotDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_quantity;
      AppCompatTextView tvQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_package;
      AppCompatTextView tvUnitPackage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPackage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView is cast again for the root
      // field and also passed as layoutMainProduct.
      return new ItemHighlightSkuBinding((ConstraintLayout) rootView, imgOverlay, imgProduct,
          layoutList, layoutListVariantMetrics, layoutMainProduct, layoutPrice,
          layoutPriceNotDiscount, layoutProduct, layoutTag, tvDescription, tvMatchYou, tvPrice,
          tvPriceCurrencySymbol, tvPriceDisCurrencySymbol, tvPriceNotDiscount, tvQuantity,
          tvUnitPackage);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
