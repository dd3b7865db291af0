/*
 * Inflates or wraps the small product listing layout and exposes its root plus twenty looked-up
 * descendants as final fields. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, reporting
 * it by resource name in a NullPointerException. A binding comes out of bind only after every
 * lookup has succeeded. The root must be a ConstraintLayout, because bind casts it for both
 * rootView and layoutMainProduct.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds direct references to the layout's views so callers read fields instead of repeating
 * findViewById. Instances normally come from bind or the inflate overloads, though the public
 * constructor also accepts views supplied directly.
 */
public final class ViewProductListingSmallBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; when built through bind it is the same
   * object as layoutMainProduct.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final RecyclerView layoutList;

  @NonNull
  public final RecyclerView layoutListVariantMetrics;

  /**
   * Not a separate child: bind fills it with the root itself cast to ConstraintLayout, so anything
   * done to it also happens to rootView.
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
  public final ScaleRatingBar layoutRating;

  @NonNull
  public final LinearLayout layoutSectionReview;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMatchYou;

  @NonNull
  public final AppCompatTextView tvPriceCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvPriceDisCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvPriceDiscount;

  @NonNull
  public final AppCompatTextView tvPriceNotDiscount;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvUnitPackage;

  /**
   * Stores the views as given without checking them; the NonNull annotations record that bind has
   * already rejected any missing view before calling this.
   */
  public ViewProductListingSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOverlay, @NonNull AppCompatImageView imgProduct,
      @NonNull RecyclerView layoutList, @NonNull RecyclerView layoutListVariantMetrics,
      @NonNull ConstraintLayout layoutMainProduct, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPriceNotDiscount,
      @NonNull MaterialCardView layoutProduct, @NonNull ScaleRatingBar layoutRating,
      @NonNull LinearLayout layoutSectionReview, @NonNull FlexboxLayout layoutTag,
      @NonNull AppCompatTextView tvAd, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvMatchYou, @NonNull AppCompatTextView tvPriceCurrencySymbol,
      @NonNull AppCompatTextView tvPriceDisCurrencySymbol,
      @NonNull AppCompatTextView tvPriceDiscount, @NonNull AppCompatTextView tvPriceNotDiscount,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvUnitPackage) {
    this.rootView = rootView;
    this.imgOverlay = imgOverlay;
    this.imgProduct = imgProduct;
    this.layoutList = layoutList;
    this.layoutListVariantMetrics = layoutListVariantMetrics;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutPrice = layoutPrice;
    this.layoutPriceNotDiscount = layoutPriceNotDiscount;
    this.layoutProduct = layoutProduct;
    this.layoutRating = layoutRating;
    this.layoutSectionReview = layoutSectionReview;
    this.layoutTag = layoutTag;
    this.tvAd = tvAd;
    this.tvDescription = tvDescription;
    this.tvMatchYou = tvMatchYou;
    this.tvPriceCurrencySymbol = tvPriceCurrencySymbol;
    this.tvPriceDisCurrencySymbol = tvPriceDisCurrencySymbol;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceNotDiscount = tvPriceNotDiscount;
    this.tvQuantity = tvQuantity;
    this.tvRating = tvRating;
    this.tvUnitPackage = tvUnitPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewProductListingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately afterwards, so the returned root
    // is the layout's own root rather than the parent. Passing parent still lets the inflater
    // build layout params suited to it. If attachToParent is true while parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_product_listing_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListingSmallBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every null check breaks out of this labeled block, and only the return inside it avoids the
    // throw below. Lookups run in the order shown, so when several views are absent only the first
    // one in this sequence is reported.
    missingId: {
      id = R.id.img_overlay;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches.
      AppCompatImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.img_product;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_list;
      RecyclerView layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_list_variant_metrics;
      RecyclerView layoutListVariantMetrics = ViewBindings.findChildViewById(rootView, id);
      if (layoutListVariantMetrics == null) {
        break missingId;
      }

      // The root view doubles as the main product layout, so there is no lookup or null check
      // here. A root that is not a ConstraintLayout fails at this cast with a ClassCastException
      // instead of the missing-view message.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_not_discount;
      ConstraintLayout layoutPriceNotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNotDiscount == null) {
        break missingId;
      }

      id = R.id.layout_product;
      MaterialCardView layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      ScaleRatingBar layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_section_review;
      LinearLayout layoutSectionReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionReview == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      FlexboxLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_match_you;
      AppCompatTextView tvMatchYou = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchYou == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_symbol;
      AppCompatTextView tvPriceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_dis_currency_symbol;
      AppCompatTextView tvPriceDisCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      AppCompatTextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_not_discount;
      AppCompatTextView tvPriceNotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNotDiscount == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_unit_package;
      AppCompatTextView tvUnitPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPackage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the root is cast again to
      // fill the rootView field.
      return new ViewProductListingSmallBinding((ConstraintLayout) rootView, imgOverlay, imgProduct,
          layoutList, layoutListVariantMetrics, layoutMainProduct, layoutPrice,
          layoutPriceNotDiscount, layoutProduct, layoutRating, layoutSectionReview, layoutTag,
          tvAd, tvDescription, tvMatchYou, tvPriceCurrencySymbol, tvPriceDisCurrencySymbol,
          tvPriceDiscount, tvPriceNotDiscount, tvQuantity, tvRating, tvUnitPackage);
    }
    // For example, if tv_rating is absent, id still holds R.id.tv_rating, and getResourceName
    // yields a name of the form package:id/tv_rating. The exception message then reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
