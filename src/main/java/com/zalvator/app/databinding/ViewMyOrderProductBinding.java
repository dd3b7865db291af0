/*
 * Holds typed references to every required view inside the view_my_order_product layout, whose
 * root is a SwipeRevealLayout. The two inflate overloads turn the layout resource into a view tree
 * and hand it to bind. bind looks up each required child by ID in a fixed order, wraps the nested
 * add-on service section in its own binding class, and passes everything to the constructor. If
 * any lookup comes back null, bind stops there and throws a NullPointerException naming the
 * missing ID. Callers therefore get either a fully populated object or none at all.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.zalvator.order.component.ConstraintLayoutWithDisableSupport;

public final class ViewMyOrderProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as swipeLayout,
   * because bind casts the one root view for both fields.
   */
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final MaterialButton btReOrder;

  @NonNull
  public final MaterialButton btRefund;

  @NonNull
  public final MaterialButton btReview;

  @NonNull
  public final MaterialButton btShare;

  @NonNull
  public final LinearLayoutCompat buttonDelete;

  @NonNull
  public final ConstraintLayoutWithDisableSupport containerContent;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgWarranty;

  @NonNull
  public final AppCompatImageView imgWarrantyChevronRight;

  /**
   * A nested binding rather than a view: bind wraps the found layout_add_on_service view with
   * ViewAddOnServiceRevampBinding.bind, so that section's own children are reached through this
   * field.
   */
  @NonNull
  public final ViewAddOnServiceRevampBinding layoutAddOnService;

  @NonNull
  public final LinearLayoutCompat layoutBullet;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  @NonNull
  public final LinearLayoutCompat layoutWarranty;

  @NonNull
  public final LinearLayoutCompat layoutWarrantyContent;

  /**
   * Alias of rootView rather than a looked-up child, so the swipe container can also be reached by
   * its layout name.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvWarranty;

  @NonNull
  public final AppCompatTextView txtBullet1;

  @NonNull
  public final AppCompatTextView txtBullet2;

  @NonNull
  public final AppCompatTextView txtCurrency;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFreeSample;

  @NonNull
  public final AppCompatTextView txtGuarantee;

  @NonNull
  public final AppCompatTextView txtNameProduct;

  @NonNull
  public final AppCompatTextView txtOutOfStock;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtQuantity;

  @NonNull
  public final AppCompatTextView txtVariant;

  /**
   * Only stores the references and does no lookups or checks, so code calling it directly must
   * supply views from one tree; bind is the path that guarantees this.
   */
  public ViewMyOrderProductBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull MaterialButton btReOrder, @NonNull MaterialButton btRefund,
      @NonNull MaterialButton btReview, @NonNull MaterialButton btShare,
      @NonNull LinearLayoutCompat buttonDelete,
      @NonNull ConstraintLayoutWithDisableSupport containerContent,
      @NonNull ShapeableImageView imgProduct, @NonNull AppCompatImageView imgWarranty,
      @NonNull AppCompatImageView imgWarrantyChevronRight,
      @NonNull ViewAddOnServiceRevampBinding layoutAddOnService,
      @NonNull LinearLayoutCompat layoutBullet, @NonNull LinearLayoutCompat layoutButton,
      @NonNull ConstraintLayout layoutQuantity, @NonNull LinearLayoutCompat layoutWarranty,
      @NonNull LinearLayoutCompat layoutWarrantyContent, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull AppCompatTextView tvWarranty, @NonNull AppCompatTextView txtBullet1,
      @NonNull AppCompatTextView txtBullet2, @NonNull AppCompatTextView txtCurrency,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtFreeSample,
      @NonNull AppCompatTextView txtGuarantee, @NonNull AppCompatTextView txtNameProduct,
      @NonNull AppCompatTextView txtOutOfStock, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtQuantity, @NonNull AppCompatTextView txtVariant) {
    this.rootView = rootView;
    this.btReOrder = btReOrder;
    this.btRefund = btRefund;
    this.btReview = btReview;
    this.btShare = btShare;
    this.buttonDelete = buttonDelete;
    this.containerContent = containerContent;
    this.imgProduct = imgProduct;
    this.imgWarranty = imgWarranty;
    this.imgWarrantyChevronRight = imgWarrantyChevronRight;
    this.layoutAddOnService = layoutAddOnService;
    this.layoutBullet = layoutBullet;
    this.layoutButton = layoutButton;
    this.layoutQuantity = layoutQuantity;
    this.layoutWarranty = layoutWarranty;
    this.layoutWarrantyContent = layoutWarrantyContent;
    this.swipeLayout = swipeLayout;
    this.tvWarranty = tvWarranty;
    this.txtBullet1 = txtBullet1;
    this.txtBullet2 = txtBullet2;
    this.txtCurrency = txtCurrency;
    this.txtDescription = txtDescription;
    this.txtFreeSample = txtFreeSample;
    this.txtGuarantee = txtGuarantee;
    this.txtNameProduct = txtNameProduct;
    this.txtOutOfStock = txtOutOfStock;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtVariant = txtVariant;
  }

  /**
   * Returns the SwipeRevealLayout root with the narrowed type, so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewMyOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is the target of addView.
   */
  @NonNull
  public static ViewMyOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attach is
    // always false here. With attach true the inflater would return the parent instead of this
    // layout's root, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_my_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a SwipeRevealLayout holding every ID listed below under it; otherwise this
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ViewMyOrderProductBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the code after
    // the block always sees the ID that failed. For example, if bt_re_order is found but bt_refund
    // is not, id equals R.ViewIds.bt_refund at the break and the message names that resource. When
    // several views are absent, this lookup order decides which one is reported.
    missingId: {
      id = R.ViewIds.bt_re_order;
      // findChildViewById searches the views under rootView and returns null when nothing matches,
      // which the null check below relies on.
      MaterialButton btReOrder = ViewBindings.findChildViewById(rootView, id);
      if (btReOrder == null) {
        break missingId;
      }

      id = R.ViewIds.bt_refund;
      MaterialButton btRefund = ViewBindings.findChildViewById(rootView, id);
      if (btRefund == null) {
        break missingId;
      }

      id = R.ViewIds.bt_review;
      MaterialButton btReview = ViewBindings.findChildViewById(rootView, id);
      if (btReview == null) {
        break missingId;
      }

      id = R.ViewIds.bt_share;
      MaterialButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.ViewIds.button_delete;
      LinearLayoutCompat buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.ViewIds.container_content;
      ConstraintLayoutWithDisableSupport containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.ViewIds.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.img_warranty;
      AppCompatImageView imgWarranty = ViewBindings.findChildViewById(rootView, id);
      if (imgWarranty == null) {
        break missingId;
      }

      id = R.ViewIds.img_warranty_chevron_right;
      AppCompatImageView imgWarrantyChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgWarrantyChevronRight == null) {
        break missingId;
      }

      id = R.ViewIds.layout_add_on_service;
      View layoutAddOnService = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOnService == null) {
        break missingId;
      }
      // The nested section is bound right after its view is found. Its own bind may throw for an
      // ID missing inside that section before the remaining lookups here run.
      ViewAddOnServiceRevampBinding binding_layoutAddOnService = ViewAddOnServiceRevampBinding.bind(layoutAddOnService);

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

      id = R.ViewIds.layout_quantity;
      ConstraintLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.layout_warranty;
      LinearLayoutCompat layoutWarranty = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarranty == null) {
        break missingId;
      }

      id = R.ViewIds.layout_warranty_content;
      LinearLayoutCompat layoutWarrantyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarrantyContent == null) {
        break missingId;
      }

      // Cast rather than searched, because this field is the root. id is not updated here, so a
      // root of another type fails with ClassCastException rather than the missing-ID error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.ViewIds.tv_warranty;
      AppCompatTextView tvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvWarranty == null) {
        break missingId;
      }

      id = R.ViewIds.txt_bullet_1;
      AppCompatTextView txtBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet1 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_bullet_2;
      AppCompatTextView txtBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet2 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_currency;
      AppCompatTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.ViewIds.txt_free_sample;
      AppCompatTextView txtFreeSample = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeSample == null) {
        break missingId;
      }

      id = R.ViewIds.txt_guarantee;
      AppCompatTextView txtGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (txtGuarantee == null) {
        break missingId;
      }

      id = R.ViewIds.txt_name_product;
      AppCompatTextView txtNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.ViewIds.txt_out_of_stock;
      AppCompatTextView txtOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.ViewIds.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.ViewIds.txt_quantity;
      AppCompatTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.txt_variant;
      AppCompatTextView txtVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast root and swipeLayout refer to the same
      // view.
      return new ViewMyOrderProductBinding((SwipeRevealLayout) rootView, btReOrder, btRefund,
          btReview, btShare, buttonDelete, containerContent, imgProduct, imgWarranty,
          imgWarrantyChevronRight, binding_layoutAddOnService, layoutBullet, layoutButton,
          layoutQuantity, layoutWarranty, layoutWarrantyContent, swipeLayout, tvWarranty,
          txtBullet1, txtBullet2, txtCurrency, txtDescription, txtFreeSample, txtGuarantee,
          txtNameProduct, txtOutOfStock, txtPrice, txtQuantity, txtVariant);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
