/*
 * Wraps the product variant info layout in a holder with thirteen typed references: the root, two
 * ComposeView slots, a product image, stock views, a loading skeleton container, two price layouts
 * and a nested price-detail binding. inflate builds the tree and hands it to bind. bind resolves
 * twelve children by id in a fixed order and stops at the first one that is absent. The
 * price-detail child is not kept as a raw view. Instead it is bound again through its own binding
 * class, so its inner views are reached through layoutPriceDetail.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewProductVariantAboutInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeAfterDiscountApplied;

  @NonNull
  public final ComposeView composeFinalPrice;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final AppCompatImageView ivStockRemaining;

  @NonNull
  public final FrameLayout layoutFinalPriceLoadingSkeleton;

  /**
   * Holds a binding rather than a view. The child found under layout_price_detail is passed to
   * that class's bind, and its root and inner views are reached through this object.
   */
  @NonNull
  public final ViewProductPriceDetailBinding layoutPriceDetail;

  @NonNull
  public final ConstraintLayout layoutPriceInfo;

  @NonNull
  public final ConstraintLayout layoutStockRemaining;

  @NonNull
  public final AppCompatTextView tvOutOfStock;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvStockRemaining;

  @NonNull
  public final AppCompatTextView tvStockTitle;

  public ViewProductVariantAboutInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeAfterDiscountApplied, @NonNull ComposeView composeFinalPrice,
      @NonNull ShapeableImageView imgProduct, @NonNull AppCompatImageView ivStockRemaining,
      @NonNull FrameLayout layoutFinalPriceLoadingSkeleton,
      @NonNull ViewProductPriceDetailBinding layoutPriceDetail,
      @NonNull ConstraintLayout layoutPriceInfo, @NonNull ConstraintLayout layoutStockRemaining,
      @NonNull AppCompatTextView tvOutOfStock, @NonNull AppCompatTextView tvStock,
      @NonNull AppCompatTextView tvStockRemaining, @NonNull AppCompatTextView tvStockTitle) {
    this.rootView = rootView;
    this.composeAfterDiscountApplied = composeAfterDiscountApplied;
    this.composeFinalPrice = composeFinalPrice;
    this.imgProduct = imgProduct;
    this.ivStockRemaining = ivStockRemaining;
    this.layoutFinalPriceLoadingSkeleton = layoutFinalPriceLoadingSkeleton;
    this.layoutPriceDetail = layoutPriceDetail;
    this.layoutPriceInfo = layoutPriceInfo;
    this.layoutStockRemaining = layoutStockRemaining;
    this.tvOutOfStock = tvOutOfStock;
    this.tvStock = tvStock;
    this.tvStockRemaining = tvStockRemaining;
    this.tvStockTitle = tvStockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductVariantAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductVariantAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than parent, while parent still
    // supplies layout params. Attaching is done by hand only when requested.
    View root = inflater.inflate(R.layout.view_product_variant_about_info, parent, false);
    // A true attachToParent with a null parent fails on the addView call, so callers must supply a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductVariantAboutInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the first missing child in this order.
      // For example, if both ComposeViews are present but img_product is absent, the message names
      // img_product and the later ids are never checked.
      id = R.ViewIds.compose_after_discount_applied;
      ComposeView composeAfterDiscountApplied = ViewBindings.findChildViewById(rootView, id);
      if (composeAfterDiscountApplied == null) {
        break missingId;
      }

      id = R.ViewIds.compose_final_price;
      ComposeView composeFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (composeFinalPrice == null) {
        break missingId;
      }

      id = R.ViewIds.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.iv_stock_remaining;
      AppCompatImageView ivStockRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ivStockRemaining == null) {
        break missingId;
      }

      id = R.ViewIds.layout_final_price_loading_skeleton;
      FrameLayout layoutFinalPriceLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinalPriceLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_price_detail;
      // Only a plain View is needed for this lookup. The typed wrapping is done by
      // ViewProductPriceDetailBinding.bind on the next statement.
      View layoutPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDetail == null) {
        break missingId;
      }
      // This runs only after the null check, so it is never handed null. Any exception it throws
      // is not caught here and ends this bind before layout_price_info is looked up.
      ViewProductPriceDetailBinding binding_layoutPriceDetail = ViewProductPriceDetailBinding
          .bind(layoutPriceDetail);

      id = R.ViewIds.layout_price_info;
      ConstraintLayout layoutPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceInfo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_stock_remaining;
      ConstraintLayout layoutStockRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockRemaining == null) {
        break missingId;
      }

      id = R.ViewIds.tv_out_of_stock;
      AppCompatTextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.ViewIds.tv_stock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.ViewIds.tv_stock_remaining;
      AppCompatTextView tvStockRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRemaining == null) {
        break missingId;
      }

      id = R.ViewIds.tv_stock_title;
      AppCompatTextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Arguments must follow the constructor's
      // parameter order: several share a type, so swapping two AppCompatTextView or two
      // ConstraintLayout arguments would still compile but would wire the wrong views.
      return new ViewProductVariantAboutInfoBinding((ConstraintLayout) rootView,
          composeAfterDiscountApplied, composeFinalPrice, imgProduct, ivStockRemaining,
          layoutFinalPriceLoadingSkeleton, binding_layoutPriceDetail, layoutPriceInfo,
          layoutStockRemaining, tvOutOfStock, tvStock, tvStockRemaining, tvStockTitle);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
