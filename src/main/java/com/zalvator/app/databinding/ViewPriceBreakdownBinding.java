/*
 * Holds typed, non-null references to the views of the price breakdown layout, so callers can set
 * amounts, titles, currency labels and row visibility without looking views up themselves. An
 * instance comes either from inflate, which inflates R.layout.view_price_breakdown and hands the
 * new root to bind, or from bind called directly on a root that was already inflated. bind looks
 * up each required child id in a fixed order and passes all of them to the constructor, which only
 * stores them in final fields. A missing child aborts binding with a NullPointerException naming
 * that id, so an instance returned by bind never holds a null field. getRoot exposes the outer
 * ConstraintLayout to whoever adds it to a parent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewPriceBreakdownBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind fills it from its rootView argument cast to ConstraintLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Divider images, found by id like every other field; this class never changes them after
   * binding.
   */
  @NonNull
  public final AppCompatImageView ivDividerZalvatorPointDiscount;

  @NonNull
  public final AppCompatImageView ivDividerTotal;

  /**
   * Row containers for the separate discount and fee lines; nothing in this class changes their
   * visibility or content, so that is left to whoever holds the binding.
   */
  @NonNull
  public final LinearLayoutCompat layoutCouponDiscount;

  @NonNull
  public final LinearLayoutCompat layoutDiscountSubtotal;

  @NonNull
  public final LinearLayoutCompat layoutDiscountedShippingFee;

  @NonNull
  public final LinearLayoutCompat layoutZalvatorPointDiscount;

  @NonNull
  public final LinearLayoutCompat layoutShippingDiscount;

  @NonNull
  public final LinearLayoutCompat layoutShopDiscount;

  /**
   * A nested ConstraintLayout found by id, distinct from rootLayout, which is the outer view.
   */
  @NonNull
  public final ConstraintLayout layoutSummary;

  /**
   * Each amount, its title and its currency label are separate text views, so each can be set on
   * its own.
   */
  @NonNull
  public final AppCompatTextView tvCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCouponDiscountTitle;

  @NonNull
  public final AppCompatTextView tvCurrencyCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCurrencyDiscountSubtotal;

  @NonNull
  public final AppCompatTextView tvCurrencyMerchandiseSubtotal;

  @NonNull
  public final AppCompatTextView tvCurrencyNnShippingDiscount;

  @NonNull
  public final AppCompatTextView tvCurrencyShippingFee;

  @NonNull
  public final AppCompatTextView tvCurrencyShopDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountSubtotal;

  @NonNull
  public final AppCompatTextView tvDiscountedShippingFee;

  @NonNull
  public final AppCompatTextView tvDiscountedShippingFeeCurrency;

  @NonNull
  public final AppCompatTextView tvMerchandiseSubtotal;

  @NonNull
  public final AppCompatTextView tvMerchandiseSubtotalTitle;

  @NonNull
  public final AppCompatTextView tvNnShippingDiscount;

  @NonNull
  public final AppCompatTextView tvNnShippingDiscountTitle;

  @NonNull
  public final AppCompatTextView tvZalvatorPointDiscount;

  @NonNull
  public final AppCompatTextView tvZalvatorPointDiscountCurrency;

  @NonNull
  public final AppCompatTextView tvShippingFee;

  @NonNull
  public final AppCompatTextView tvShippingFeeTitle;

  @NonNull
  public final AppCompatTextView tvShopDiscount;

  @NonNull
  public final AppCompatTextView tvShopDiscountTitle;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvSummaryCurrency;

  /**
   * Stores the views without any checks; bind is the path that makes sure none is null. A direct
   * caller must pass non-null views in exactly this parameter order, because swapping two
   * arguments of the same type still compiles and silently binds the wrong view.
   */
  public ViewPriceBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDividerZalvatorPointDiscount,
      @NonNull AppCompatImageView ivDividerTotal, @NonNull LinearLayoutCompat layoutCouponDiscount,
      @NonNull LinearLayoutCompat layoutDiscountSubtotal,
      @NonNull LinearLayoutCompat layoutDiscountedShippingFee,
      @NonNull LinearLayoutCompat layoutZalvatorPointDiscount,
      @NonNull LinearLayoutCompat layoutShippingDiscount,
      @NonNull LinearLayoutCompat layoutShopDiscount, @NonNull ConstraintLayout layoutSummary,
      @NonNull AppCompatTextView tvCouponDiscount, @NonNull AppCompatTextView tvCouponDiscountTitle,
      @NonNull AppCompatTextView tvCurrencyCouponDiscount,
      @NonNull AppCompatTextView tvCurrencyDiscountSubtotal,
      @NonNull AppCompatTextView tvCurrencyMerchandiseSubtotal,
      @NonNull AppCompatTextView tvCurrencyNnShippingDiscount,
      @NonNull AppCompatTextView tvCurrencyShippingFee,
      @NonNull AppCompatTextView tvCurrencyShopDiscount, @NonNull AppCompatTextView tvDiscountSubtotal,
      @NonNull AppCompatTextView tvDiscountedShippingFee,
      @NonNull AppCompatTextView tvDiscountedShippingFeeCurrency,
      @NonNull AppCompatTextView tvMerchandiseSubtotal,
      @NonNull AppCompatTextView tvMerchandiseSubtotalTitle,
      @NonNull AppCompatTextView tvNnShippingDiscount,
      @NonNull AppCompatTextView tvNnShippingDiscountTitle,
      @NonNull AppCompatTextView tvZalvatorPointDiscount,
      @NonNull AppCompatTextView tvZalvatorPointDiscountCurrency,
      @NonNull AppCompatTextView tvShippingFee, @NonNull AppCompatTextView tvShippingFeeTitle,
      @NonNull AppCompatTextView tvShopDiscount, @NonNull AppCompatTextView tvShopDiscountTitle,
      @NonNull AppCompatTextView tvSummary, @NonNull AppCompatTextView tvSummaryCurrency) {
    // The rootView parameter is kept under the field name rootLayout.
    this.rootLayout = rootView;
    this.ivDividerZalvatorPointDiscount = ivDividerZalvatorPointDiscount;
    this.ivDividerTotal = ivDividerTotal;
    this.layoutCouponDiscount = layoutCouponDiscount;
    this.layoutDiscountSubtotal = layoutDiscountSubtotal;
    this.layoutDiscountedShippingFee = layoutDiscountedShippingFee;
    this.layoutZalvatorPointDiscount = layoutZalvatorPointDiscount;
    this.layoutShippingDiscount = layoutShippingDiscount;
    this.layoutShopDiscount = layoutShopDiscount;
    this.layoutSummary = layoutSummary;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvCurrencyCouponDiscount = tvCurrencyCouponDiscount;
    this.tvCurrencyDiscountSubtotal = tvCurrencyDiscountSubtotal;
    this.tvCurrencyMerchandiseSubtotal = tvCurrencyMerchandiseSubtotal;
    this.tvCurrencyNnShippingDiscount = tvCurrencyNnShippingDiscount;
    this.tvCurrencyShippingFee = tvCurrencyShippingFee;
    this.tvCurrencyShopDiscount = tvCurrencyShopDiscount;
    this.tvDiscountSubtotal = tvDiscountSubtotal;
    this.tvDiscountedShippingFee = tvDiscountedShippingFee;
    this.tvDiscountedShippingFeeCurrency = tvDiscountedShippingFeeCurrency;
    this.tvMerchandiseSubtotal = tvMerchandiseSubtotal;
    this.tvMerchandiseSubtotalTitle = tvMerchandiseSubtotalTitle;
    this.tvNnShippingDiscount = tvNnShippingDiscount;
    this.tvNnShippingDiscountTitle = tvNnShippingDiscountTitle;
    this.tvZalvatorPointDiscount = tvZalvatorPointDiscount;
    this.tvZalvatorPointDiscountCurrency = tvZalvatorPointDiscountCurrency;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeTitle = tvShippingFeeTitle;
    this.tvShopDiscount = tvShopDiscount;
    this.tvShopDiscountTitle = tvShopDiscountTitle;
    this.tvSummary = tvSummary;
    this.tvSummaryCurrency = tvSummaryCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Fulfils ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
    // covariant override, so callers get ConstraintLayout methods without a cast.
    return rootLayout;
  }

  @NonNull
  public static ViewPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflated root gets no layout params
    // from a parent; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when it attaches, and bind needs the layout's own root.
    // Passing the parent anyway lets the inflater build layout params suited to that parent's
    // type.
    View root = inflater.inflate(R.layout.view_price_breakdown, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the required ids, including one inflated elsewhere;
   * rootView must be a ConstraintLayout or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ViewPriceBreakdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each successful lookup falls through to the next one, and only reaching the return leaves
    // the method normally; every break jumps past the block to the error path with id still
    // holding the failed lookup.
    missingId: {
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which is the signal every check in this block tests.
      id = R.ViewIds.iv_divider_zalvator_point_discount;
      AppCompatImageView ivDividerZalvatorPointDiscount = 
          ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this order, so if several views are missing only the first one in this
      // sequence is reported.
      if (ivDividerZalvatorPointDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.iv_divider_total;
      AppCompatImageView ivDividerTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerTotal == null) {
        break missingId;
      }

      id = R.ViewIds.layout_coupon_discount;
      LinearLayoutCompat layoutCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_discount_subtotal;
      LinearLayoutCompat layoutDiscountSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.layout_discounted_shipping_fee;
      LinearLayoutCompat layoutDiscountedShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountedShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.layout_zalvator_point_discount;
      LinearLayoutCompat layoutZalvatorPointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutZalvatorPointDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shipping_discount;
      LinearLayoutCompat layoutShippingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shop_discount;
      LinearLayoutCompat layoutShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_summary;
      ConstraintLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.ViewIds.tv_coupon_discount;
      AppCompatTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_coupon_discount_title;
      AppCompatTextView tvCouponDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_coupon_discount;
      AppCompatTextView tvCurrencyCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCouponDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_discount_subtotal;
      AppCompatTextView tvCurrencyDiscountSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDiscountSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_merchandise_subtotal;
      AppCompatTextView tvCurrencyMerchandiseSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyMerchandiseSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_nn_shipping_discount;
      AppCompatTextView tvCurrencyNnShippingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNnShippingDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_shipping_fee;
      AppCompatTextView tvCurrencyShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_shop_discount;
      AppCompatTextView tvCurrencyShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyShopDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_discount_subtotal;
      AppCompatTextView tvDiscountSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_discounted_shipping_fee;
      AppCompatTextView tvDiscountedShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_discounted_shipping_fee_currency;
      AppCompatTextView tvDiscountedShippingFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedShippingFeeCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tv_merchandise_subtotal;
      AppCompatTextView tvMerchandiseSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchandiseSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_merchandise_subtotal_title;
      AppCompatTextView tvMerchandiseSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchandiseSubtotalTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nn_shipping_discount;
      AppCompatTextView tvNnShippingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNnShippingDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nn_shipping_discount_title;
      AppCompatTextView tvNnShippingDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNnShippingDiscountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_zalvator_point_discount;
      AppCompatTextView tvZalvatorPointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatorPointDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_zalvator_point_discount_currency;
      AppCompatTextView tvZalvatorPointDiscountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatorPointDiscountCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipping_fee;
      AppCompatTextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipping_fee_title;
      AppCompatTextView tvShippingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_discount;
      AppCompatTextView tvShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_discount_title;
      AppCompatTextView tvShopDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.ViewIds.tv_summary_currency;
      AppCompatTextView tvSummaryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryCurrency == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast is the one place
      // where the root's type is checked.
      return new ViewPriceBreakdownBinding((ConstraintLayout) rootView, ivDividerZalvatorPointDiscount,
          ivDividerTotal, layoutCouponDiscount, layoutDiscountSubtotal,
          layoutDiscountedShippingFee, layoutZalvatorPointDiscount, layoutShippingDiscount,
          layoutShopDiscount, layoutSummary, tvCouponDiscount, tvCouponDiscountTitle,
          tvCurrencyCouponDiscount, tvCurrencyDiscountSubtotal, tvCurrencyMerchandiseSubtotal,
          tvCurrencyNnShippingDiscount, tvCurrencyShippingFee, tvCurrencyShopDiscount,
          tvDiscountSubtotal, tvDiscountedShippingFee, tvDiscountedShippingFeeCurrency,
          tvMerchandiseSubtotal, tvMerchandiseSubtotalTitle, tvNnShippingDiscount,
          tvNnShippingDiscountTitle, tvZalvatorPointDiscount, tvZalvatorPointDiscountCurrency,
          tvShippingFee, tvShippingFeeTitle, tvShopDiscount, tvShopDiscountTitle, tvSummary,
          tvSummaryCurrency);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the first
    // six lookups succeed and layout_shipping_discount is absent, id holds that id and the name
    // ends in id/layout_shipping_discount.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that wants to handle a layout without
    // these views must catch that type; the message is the fixed prefix joined to the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
