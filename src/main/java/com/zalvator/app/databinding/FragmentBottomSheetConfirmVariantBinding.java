/*
 * Binds the variant confirmation bottom sheet, whose root is a FrameLayout rather than a
 * ConstraintLayout. Besides the root, it holds sixteen child view references and a nested
 * ViewProductVariantAboutInfoBinding for an included sub-layout, and callers reach that sub-layout
 * through the nested binding. bind looks up each child in declaration order and builds the object
 * only once every lookup succeeds. The first absent id ends binding with a NullPointerException
 * naming it, and the inflate overloads only create the view tree before deferring to bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentBottomSheetConfirmVariantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final FrameLayout btnMinus;

  @NonNull
  public final FrameLayout btnPlus;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final LinearLayoutCompat layoutFooter;

  @NonNull
  public final RecyclerView layoutLoadingSkeleton;

  /**
   * Holds a binding object, not a view. The included layout's views are reached through it.
   */
  @NonNull
  public final ViewProductVariantAboutInfoBinding layoutProductVariantAboutInfo;

  @NonNull
  public final LinearLayoutCompat layoutQuantity;

  @NonNull
  public final LinearLayoutCompat layoutQuantityBox;

  @NonNull
  public final ViewFlipper layoutVfButton;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final View space;

  /**
   * Arguments are positional, and four of them are MaterialButton. Swapping btnAddToCart,
   * btnBuyNow, btnDetail or btnSave still compiles but wires the wrong button, so the order must
   * match the fields.
   */
  public FragmentBottomSheetConfirmVariantBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull MaterialButton btnBuyNow,
      @NonNull MaterialButton btnDetail, @NonNull FrameLayout btnMinus,
      @NonNull FrameLayout btnPlus, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText etQuantity, @NonNull AppCompatImageView imgMinus,
      @NonNull AppCompatImageView imgPlus, @NonNull LinearLayoutCompat layoutFooter,
      @NonNull RecyclerView layoutLoadingSkeleton,
      @NonNull ViewProductVariantAboutInfoBinding layoutProductVariantAboutInfo,
      @NonNull LinearLayoutCompat layoutQuantity, @NonNull LinearLayoutCompat layoutQuantityBox,
      @NonNull ViewFlipper layoutVfButton, @NonNull RecyclerView rvVariant, @NonNull View space) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.btnDetail = btnDetail;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnSave = btnSave;
    this.etQuantity = etQuantity;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutFooter = layoutFooter;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutProductVariantAboutInfo = layoutProductVariantAboutInfo;
    this.layoutQuantity = layoutQuantity;
    this.layoutQuantityBox = layoutQuantityBox;
    this.layoutVfButton = layoutVfButton;
    this.rvVariant = rvVariant;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetConfirmVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root FrameLayout are not applied until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetConfirmVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches when asked and
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_confirm_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetConfirmVariantBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below with id still set. For example,
    // if the first nine views are found and layout_footer is absent, the message names
    // layout_footer and no later id is checked.
    missingId: {
      id = R.ViewIds.btn_add_to_cart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.ViewIds.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.ViewIds.btn_detail;
      MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.ViewIds.btn_minus;
      FrameLayout btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.ViewIds.btn_plus;
      FrameLayout btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.ViewIds.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.ViewIds.et_quantity;
      AppCompatEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.img_minus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.ViewIds.img_plus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.ViewIds.layout_footer;
      LinearLayoutCompat layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading_skeleton;
      RecyclerView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product_variant_about_info;
      // The null check covers only the included root found by this id. Views inside it are not
      // checked by this method.
      View layoutProductVariantAboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVariantAboutInfo == null) {
        break missingId;
      }
      // The raw included view is not kept. Only the binding built from it is passed to the
      // constructor and stored.
      ViewProductVariantAboutInfoBinding binding_layoutProductVariantAboutInfo = ViewProductVariantAboutInfoBinding.bind(layoutProductVariantAboutInfo);

      id = R.ViewIds.layout_quantity;
      LinearLayoutCompat layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.layout_quantity_box;
      LinearLayoutCompat layoutQuantityBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantityBox == null) {
        break missingId;
      }

      id = R.ViewIds.layout_vf_button;
      ViewFlipper layoutVfButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutVfButton == null) {
        break missingId;
      }

      id = R.ViewIds.rv_variant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      // space is the last required child. Getting past its check means all sixteen views and the
      // nested binding are resolved.
      id = R.ViewIds.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, matching getRoot's return type. A root of another type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentBottomSheetConfirmVariantBinding((FrameLayout) rootView, btnAddToCart,
          btnBuyNow, btnDetail, btnMinus, btnPlus, btnSave, etQuantity, imgMinus, imgPlus,
          layoutFooter, layoutLoadingSkeleton, binding_layoutProductVariantAboutInfo,
          layoutQuantity, layoutQuantityBox, layoutVfButton, rvVariant, space);
    }
    // Builds the message from id, the last value assigned before the break. getResourceName turns
    // that id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
