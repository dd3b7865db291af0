/*
 * Gives typed access to a checkout price block: a ConstraintLayout root, six LinearLayoutCompat
 * rows, nine AppCompatTextView values and one AppCompatImageView divider. inflate builds
 * R.layout.view_checkout_price, optionally adds it to a parent, and hands the root to bind. bind
 * looks up all sixteen children in one fixed order and stops at the first absent ID, throwing
 * NullPointerException that names it. Only a complete lookup reaches the constructor, so a binding
 * built through bind has every field non-null and each field refers to the view with the matching
 * ID under this root.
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

public final class ViewCheckoutPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout* fields are the LinearLayoutCompat rows; five of them share a stem with a tv*
   * field, such as layoutShopDiscount with tvShopDiscount.
   */
  @NonNull
  public final LinearLayoutCompat layoutDiscountedShippingFee;

  @NonNull
  public final LinearLayoutCompat layoutMerchandiseSubtotal;

  @NonNull
  public final LinearLayoutCompat layoutNnPointDiscount;

  @NonNull
  public final LinearLayoutCompat layoutZalvatorDiscount;

  @NonNull
  public final LinearLayoutCompat layoutZalvatorShippingDiscount;

  @NonNull
  public final LinearLayoutCompat layoutShopDiscount;

  /**
   * Of the nine tv* fields, tvDiscountedSubtotal, tvPaymentTotal and tvShippingFee are the three
   * with no layout* row of the same stem.
   */
  @NonNull
  public final AppCompatTextView tvDiscountedShippingFee;

  @NonNull
  public final AppCompatTextView tvDiscountedSubtotal;

  @NonNull
  public final AppCompatTextView tvMerchandiseSubtotal;

  @NonNull
  public final AppCompatTextView tvNnPointDiscount;

  @NonNull
  public final AppCompatTextView tvZalvatorDiscount;

  @NonNull
  public final AppCompatTextView tvZalvatorShippingDiscount;

  @NonNull
  public final AppCompatTextView tvPaymentTotal;

  @NonNull
  public final AppCompatTextView tvShippingFee;

  @NonNull
  public final AppCompatTextView tvShopDiscount;

  @NonNull
  public final AppCompatImageView viewNnPointDiscountDivider;

  /**
   * Parameter order matches field order, and many neighbours share a type, so swapping two
   * LinearLayoutCompat or AppCompatTextView arguments still compiles but binds the wrong views;
   * bind keeps this order.
   */
  public ViewCheckoutPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutDiscountedShippingFee,
      @NonNull LinearLayoutCompat layoutMerchandiseSubtotal,
      @NonNull LinearLayoutCompat layoutNnPointDiscount,
      @NonNull LinearLayoutCompat layoutZalvatorDiscount,
      @NonNull LinearLayoutCompat layoutZalvatorShippingDiscount,
      @NonNull LinearLayoutCompat layoutShopDiscount,
      @NonNull AppCompatTextView tvDiscountedShippingFee,
      @NonNull AppCompatTextView tvDiscountedSubtotal,
      @NonNull AppCompatTextView tvMerchandiseSubtotal,
      @NonNull AppCompatTextView tvNnPointDiscount, @NonNull AppCompatTextView tvZalvatorDiscount,
      @NonNull AppCompatTextView tvZalvatorShippingDiscount,
      @NonNull AppCompatTextView tvPaymentTotal, @NonNull AppCompatTextView tvShippingFee,
      @NonNull AppCompatTextView tvShopDiscount,
      @NonNull AppCompatImageView viewNnPointDiscountDivider) {
    this.rootView = rootView;
    this.layoutDiscountedShippingFee = layoutDiscountedShippingFee;
    this.layoutMerchandiseSubtotal = layoutMerchandiseSubtotal;
    this.layoutNnPointDiscount = layoutNnPointDiscount;
    this.layoutZalvatorDiscount = layoutZalvatorDiscount;
    this.layoutZalvatorShippingDiscount = layoutZalvatorShippingDiscount;
    this.layoutShopDiscount = layoutShopDiscount;
    this.tvDiscountedShippingFee = tvDiscountedShippingFee;
    this.tvDiscountedSubtotal = tvDiscountedSubtotal;
    this.tvMerchandiseSubtotal = tvMerchandiseSubtotal;
    this.tvNnPointDiscount = tvNnPointDiscount;
    this.tvZalvatorDiscount = tvZalvatorDiscount;
    this.tvZalvatorShippingDiscount = tvZalvatorShippingDiscount;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvShippingFee = tvShippingFee;
    this.tvShopDiscount = tvShopDiscount;
    this.viewNnPointDiscountDivider = viewNnPointDiscountDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout passed as rootView, so callers that add or remove it move
    // the whole price block at once.
    return rootView;
  }

  @NonNull
  public static ViewCheckoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_checkout_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order: the six layout rows, then the nine text views, then the
      // divider; the first null ends the search.
      id = R.ViewIds.layout_discounted_shipping_fee;
      // findChildViewById returns whatever type the variable declares; a view with this ID of an
      // unrelated type throws ClassCastException on assignment rather than the missing-view error.
      LinearLayoutCompat layoutDiscountedShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountedShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.layout_merchandise_subtotal;
      LinearLayoutCompat layoutMerchandiseSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchandiseSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.layout_nn_point_discount;
      LinearLayoutCompat layoutNnPointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNnPointDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_zalvator_discount;
      LinearLayoutCompat layoutZalvatorDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutZalvatorDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_zalvator_shipping_discount;
      LinearLayoutCompat layoutZalvatorShippingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutZalvatorShippingDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shop_discount;
      LinearLayoutCompat layoutShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDiscount == null) {
        break missingId;
      }

      // The text views are checked only after every layout row has been found, so a missing row is
      // always reported before a missing text view.
      id = R.ViewIds.tv_discounted_shipping_fee;
      AppCompatTextView tvDiscountedShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_discounted_subtotal;
      AppCompatTextView tvDiscountedSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_merchandise_subtotal;
      AppCompatTextView tvMerchandiseSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchandiseSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nn_point_discount;
      AppCompatTextView tvNnPointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNnPointDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_zalvator_discount;
      AppCompatTextView tvZalvatorDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatorDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_zalvator_shipping_discount;
      AppCompatTextView tvZalvatorShippingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvZalvatorShippingDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_total;
      AppCompatTextView tvPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipping_fee;
      AppCompatTextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_discount;
      AppCompatTextView tvShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscount == null) {
        break missingId;
      }

      // The divider is the only child looked up as an AppCompatImageView and the last check before
      // construction.
      id = R.ViewIds.view_nn_point_discount_divider;
      AppCompatImageView viewNnPointDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNnPointDiscountDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewCheckoutPriceBinding((ConstraintLayout) rootView,
          layoutDiscountedShippingFee, layoutMerchandiseSubtotal, layoutNnPointDiscount,
          layoutZalvatorDiscount, layoutZalvatorShippingDiscount, layoutShopDiscount,
          tvDiscountedShippingFee, tvDiscountedSubtotal, tvMerchandiseSubtotal,
          tvNnPointDiscount, tvZalvatorDiscount, tvZalvatorShippingDiscount, tvPaymentTotal,
          tvShippingFee, tvShopDiscount, viewNnPointDiscountDivider);
    }
    // Example: if tv_payment_total and tv_shop_discount are both absent, the first twelve lookups
    // succeed, the thirteenth breaks out, and the message names tv_payment_total; tv_shop_discount
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
