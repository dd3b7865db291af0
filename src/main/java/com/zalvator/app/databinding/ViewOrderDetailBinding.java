/*
 * Holds typed references to the views of the view_order_detail layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind; both paths end in bind. bind looks
 * up each required child by id, wraps the add-on service child in its own binding, and builds the
 * immutable holder. If any required child is absent, bind throws instead of returning a partial
 * binding, so every field of an instance built by bind is set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

/**
 * Fields are final and set once in the constructor; when the instance is built through bind, they
 * all come from the same root tree.
 */
public final class ViewOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind obtains it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAffiliateLink;

  @NonNull
  public final MaterialButton btnRefund;

  @NonNull
  public final MaterialButton btnReorder;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconArrow;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivShopName;

  /**
   * Holds a nested binding rather than a raw view: bind finds the child with id
   * layout_add_on_service and passes it to ViewAddOnServiceFreeInstallerBinding.bind, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewAddOnServiceFreeInstallerBinding layoutAddOnService;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayoutCompat layoutBullet;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryAnnouncement;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts any view
   * class for this id.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  @NonNull
  public final LinearLayoutCompat layoutShopHeader;

  @NonNull
  public final LinearLayoutCompat layoutSumList;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView tvAlertInfo;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvGuarantee;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvVariant;

  @NonNull
  public final AppCompatTextView txtTitleDeliveryAnnouncement;

  /**
   * Stores the given views as they are, without null or type checks. Parameters follow the field
   * order, and bind passes its arguments in that same order, so adding a view means updating the
   * field, this signature and the call in bind together.
   */
  public ViewOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAffiliateLink, @NonNull MaterialButton btnRefund,
      @NonNull MaterialButton btnReorder, @NonNull MaterialButton btnReview,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIconArrow,
      @NonNull ShapeableImageView ivProduct, @NonNull AppCompatImageView ivShopName,
      @NonNull ViewAddOnServiceFreeInstallerBinding layoutAddOnService,
      @NonNull ConstraintLayout layoutBackground, @NonNull LinearLayoutCompat layoutBullet,
      @NonNull LinearLayoutCompat layoutButton, @NonNull ConstraintLayout layoutClickable,
      @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayoutCompat layoutDeliveryAnnouncement, @NonNull View layoutLine,
      @NonNull ConstraintLayout layoutProduct, @NonNull ConstraintLayout layoutQuantity,
      @NonNull LinearLayoutCompat layoutShopHeader, @NonNull LinearLayoutCompat layoutSumList,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView tvAlertInfo,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvFree,
      @NonNull AppCompatTextView tvGuarantee, @NonNull AppCompatTextView tvItemCount,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvNameProduct,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvVariant,
      @NonNull AppCompatTextView txtTitleDeliveryAnnouncement) {
    this.rootView = rootView;
    this.btnAffiliateLink = btnAffiliateLink;
    this.btnRefund = btnRefund;
    this.btnReorder = btnReorder;
    this.btnReview = btnReview;
    this.ivIcon = ivIcon;
    this.ivIconArrow = ivIconArrow;
    this.ivProduct = ivProduct;
    this.ivShopName = ivShopName;
    this.layoutAddOnService = layoutAddOnService;
    this.layoutBackground = layoutBackground;
    this.layoutBullet = layoutBullet;
    this.layoutButton = layoutButton;
    this.layoutClickable = layoutClickable;
    this.layoutContent = layoutContent;
    this.layoutDeliveryAnnouncement = layoutDeliveryAnnouncement;
    this.layoutLine = layoutLine;
    this.layoutProduct = layoutProduct;
    this.layoutQuantity = layoutQuantity;
    this.layoutShopHeader = layoutShopHeader;
    this.layoutSumList = layoutSumList;
    this.textDescription = textDescription;
    this.tvAlertInfo = tvAlertInfo;
    this.tvCurrency = tvCurrency;
    this.tvFree = tvFree;
    this.tvGuarantee = tvGuarantee;
    this.tvItemCount = tvItemCount;
    this.tvLink = tvLink;
    this.tvNameProduct = tvNameProduct;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvShopName = tvShopName;
    this.tvVariant = tvVariant;
    this.txtTitleDeliveryAnnouncement = txtTitleDeliveryAnnouncement;
  }

  /**
   * Returns the same object bind received as its root, typed as ConstraintLayout; this is the view
   * to add to a parent or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built against any parent and the
   * root is left detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is only used by the inflater to build layout params for the
   * root.
   */
  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind needs; attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.view_order_detail, parent, false);
    if (attachToParent) {
      // Added after inflation so the returned binding still wraps the layout root; addView with no
      // index puts it after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views one by one in the order below and stops at the first absent id.
   * For example, if tv_link and tv_price are both missing, only tv_link is reported, because its
   * lookup comes first. Views found before the failing lookup are discarded, and no partial
   * binding is returned.
   */
  @NonNull
  public static ViewOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.btn_affiliate_link;
      MaterialButton btnAffiliateLink = ViewBindings.findChildViewById(rootView, id);
      if (btnAffiliateLink == null) {
        break missingId;
      }

      id = R.ViewIds.btn_refund;
      MaterialButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.ViewIds.btn_reorder;
      MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.ViewIds.btn_review;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.ViewIds.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_icon_arrow;
      AppCompatImageView ivIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = R.ViewIds.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.ViewIds.iv_shop_name;
      AppCompatImageView ivShopName = ViewBindings.findChildViewById(rootView, id);
      if (ivShopName == null) {
        break missingId;
      }

      id = R.ViewIds.layout_add_on_service;
      View layoutAddOnService = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOnService == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the later lookups;
      // it is created from this child view alone and then passed to the constructor in place of
      // the raw View.
      ViewAddOnServiceFreeInstallerBinding binding_layoutAddOnService = ViewAddOnServiceFreeInstallerBinding.bind(layoutAddOnService);

      id = R.ViewIds.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.ViewIds.layout_bullet;
      LinearLayoutCompat layoutBullet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBullet == null) {
        break missingId;
      }

      id = R.ViewIds.layout_button;
      LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_clickable;
      ConstraintLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_delivery_announcement;
      LinearLayoutCompat layoutDeliveryAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAnnouncement == null) {
        break missingId;
      }

      id = R.ViewIds.layout_line;
      // Fetched as plain View, so any view class with this id passes; only its presence is
      // checked.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_quantity;
      ConstraintLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shop_header;
      LinearLayoutCompat layoutShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopHeader == null) {
        break missingId;
      }

      id = R.ViewIds.layout_sum_list;
      LinearLayoutCompat layoutSumList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSumList == null) {
        break missingId;
      }

      id = R.ViewIds.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_alert_info;
      AppCompatTextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tv_free;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.ViewIds.tv_guarantee;
      AppCompatTextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_product;
      AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_variant;
      AppCompatTextView tvVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant == null) {
        break missingId;
      }

      id = R.ViewIds.txt_title_delivery_announcement;
      AppCompatTextView txtTitleDeliveryAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDeliveryAnnouncement == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout, and this happens only after all children
      // were found.
      return new ViewOrderDetailBinding((ConstraintLayout) rootView, btnAffiliateLink, btnRefund,
          btnReorder, btnReview, ivIcon, ivIconArrow, ivProduct, ivShopName,
          binding_layoutAddOnService, layoutBackground, layoutBullet, layoutButton, layoutClickable,
          layoutContent, layoutDeliveryAnnouncement, layoutLine, layoutProduct, layoutQuantity,
          layoutShopHeader, layoutSumList, textDescription, tvAlertInfo, tvCurrency, tvFree,
          tvGuarantee, tvItemCount, tvLink, tvNameProduct, tvPrice, tvQuantity, tvShopName,
          tvVariant, txtTitleDeliveryAnnouncement);
    }
    // getResourceName turns the numeric id into a name in package:type/entry form, so the message
    // names the missing view; this lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced; callers
    // that want to catch this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
