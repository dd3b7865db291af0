/*
 * Holds typed references to the views of the view_product_listing layout, so callers reach them
 * without repeated ID lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind resolves
 * twenty-six child views by ID in a fixed order and reuses the root itself as layoutMainProduct.
 * It either returns a binding with every field filled or throws, naming the first ID it could not
 * find. All fields are final and are set only in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ViewProductListingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also passes this same object as
   * layoutMainProduct.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFeedback;

  @NonNull
  public final AppCompatImageView btnWishlist;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final LinearLayout layoutFeedbackList;

  @NonNull
  public final RecyclerView layoutList;

  @NonNull
  public final RecyclerView layoutListVariantMetrics;

  /**
   * Not found by ID: bind casts rootView for it, so this field and rootView refer to the same
   * ConstraintLayout.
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
  public final LinearLayoutCompat layoutSectionReview;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExactMatch;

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

  @NonNull
  public final AppCompatTextView tvUnitSold;

  /**
   * Stores every reference exactly as given and checks none of them. bind is the path that ensures
   * each is non-null, so code calling this constructor directly must supply matching views itself.
   */
  public ViewProductListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFeedback, @NonNull AppCompatImageView btnWishlist,
      @NonNull AppCompatImageView imgOverlay,
      @NonNull AppCompatImageView imgProduct, @NonNull AppCompatImageView imgStar,
      @NonNull LinearLayout layoutFeedbackList, @NonNull RecyclerView layoutList,
      @NonNull RecyclerView layoutListVariantMetrics,
      @NonNull ConstraintLayout layoutMainProduct, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPriceNotDiscount, @NonNull MaterialCardView layoutProduct,
      @NonNull ScaleRatingBar layoutRating, @NonNull LinearLayoutCompat layoutSectionReview,
      @NonNull FlexboxLayout layoutTag, @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvExactMatch,
      @NonNull AppCompatTextView tvMatchYou, @NonNull AppCompatTextView tvPriceCurrencySymbol,
      @NonNull AppCompatTextView tvPriceDisCurrencySymbol,
      @NonNull AppCompatTextView tvPriceDiscount, @NonNull AppCompatTextView tvPriceNotDiscount,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvUnitPackage, @NonNull AppCompatTextView tvUnitSold) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnWishlist = btnWishlist;
    this.imgOverlay = imgOverlay;
    this.imgProduct = imgProduct;
    this.imgStar = imgStar;
    this.layoutFeedbackList = layoutFeedbackList;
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
    this.tvExactMatch = tvExactMatch;
    this.tvMatchYou = tvMatchYou;
    this.tvPriceCurrencySymbol = tvPriceCurrencySymbol;
    this.tvPriceDisCurrencySymbol = tvPriceDisCurrencySymbol;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceNotDiscount = tvPriceNotDiscount;
    this.tvQuantity = tvQuantity;
    this.tvRating = tvRating;
    this.tvUnitPackage = tvUnitPackage;
    this.tvUnitSold = tvUnitSold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent to build layout params from
   * and is left detached.
   */
  @NonNull
  public static ViewProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent; either way the binding for the
   * root is returned, never one for parent.
   */
  @NonNull
  public static ViewProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params
    // for the root and returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.view_product_listing, parent, false);
    // Attaching is done by hand with addView; if attachToParent is true while parent is null, this
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a list item's root view, and
   * returns a new binding each time it is called.
   */
  @NonNull
  public static ViewProductListingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step writes id before searching, so a break leaves id holding the ID of the view that
    // was not found. A full success returns from inside the block, so the code after it runs only
    // when a lookup fails.
    missingId: {
      id = R.ViewIds.btn_feedback;
      // findChildViewById searches below rootView and does not match rootView itself. Its generic
      // result is cast to the declared type, so a view with the right ID but the wrong class
      // throws ClassCastException instead of reaching the null check.
      AppCompatImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.btn_wishlist;
      AppCompatImageView btnWishlist = ViewBindings.findChildViewById(rootView, id);
      if (btnWishlist == null) {
        break missingId;
      }

      id = R.ViewIds.img_overlay;
      AppCompatImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.img_product;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.img_star;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_feedback_list;
      LinearLayout layoutFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackList == null) {
        break missingId;
      }

      id = R.ViewIds.layout_list;
      RecyclerView layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.ViewIds.layout_list_variant_metrics;
      RecyclerView layoutListVariantMetrics = ViewBindings.findChildViewById(rootView, id);
      if (layoutListVariantMetrics == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only
      // after the first eight lookups succeed.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.ViewIds.layout_price_not_discount;
      ConstraintLayout layoutPriceNotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNotDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product;
      MaterialCardView layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_rating;
      ScaleRatingBar layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.ViewIds.layout_section_review;
      LinearLayoutCompat layoutSectionReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionReview == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tag;
      FlexboxLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ad;
      AppCompatTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_exact_match;
      AppCompatTextView tvExactMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvExactMatch == null) {
        break missingId;
      }

      id = R.ViewIds.tv_match_you;
      AppCompatTextView tvMatchYou = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchYou == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_currency_symbol;
      AppCompatTextView tvPriceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_dis_currency_symbol;
      AppCompatTextView tvPriceDisCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_discount;
      AppCompatTextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_not_discount;
      AppCompatTextView tvPriceNotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNotDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_package;
      AppCompatTextView tvUnitPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPackage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_sold;
      AppCompatTextView tvUnitSold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSold == null) {
        break missingId;
      }

      // All twenty-six lookups succeeded; the root appears twice, once as rootView and again
      // through layoutMainProduct.
      return new ViewProductListingBinding((ConstraintLayout) rootView, btnFeedback, btnWishlist,
          imgOverlay,
          imgProduct, imgStar, layoutFeedbackList, layoutList, layoutListVariantMetrics,
          layoutMainProduct, layoutPrice, layoutPriceNotDiscount, layoutProduct, layoutRating,
          layoutSectionReview, layoutTag, tvAd, tvDescription, tvExactMatch, tvMatchYou,
          tvPriceCurrencySymbol, tvPriceDisCurrencySymbol, tvPriceDiscount, tvPriceNotDiscount,
          tvQuantity, tvRating, tvUnitPackage, tvUnitSold);
    }
    // getResourceName turns the numeric ID into its full resource name so the message says which
    // view is absent. Because lookups run in a fixed order, if both tv_ad and tv_rating were
    // missing, the message would name tv_ad, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; a layout missing any
    // required view cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
