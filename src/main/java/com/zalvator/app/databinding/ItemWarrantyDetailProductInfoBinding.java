/*
 * Binds the product-info row layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally attaches it to a parent, and passes it to bind. bind looks up seven
 * required child views by identifier and wraps them with the root in one immutable object. The
 * lookups run in a fixed order, and the first one that returns null stops the chain and becomes
 * the reported missing view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.item_warranty_detail_product_info}.
 */
public final class ItemWarrantyDetailProductInfoBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with the identifier {@code R.ViewIds.barrier}.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The view with the identifier {@code R.ViewIds.iv_thumbnail}.
   */
  @NonNull
  public final ShapeableImageView ivThumbnail;

  /**
   * The view with the identifier {@code R.ViewIds.tv_product_variant}.
   */
  @NonNull
  public final AppCompatTextView tvProductVariant;

  /**
   * The view with the identifier {@code R.ViewIds.tv_product_variant_label}.
   */
  @NonNull
  public final AppCompatTextView tvProductVariantLabel;

  /**
   * The view with the identifier {@code R.ViewIds.tv_sku}.
   */
  @NonNull
  public final AppCompatTextView tvSku;

  /**
   * The view with the identifier {@code R.ViewIds.tv_sku_label}.
   */
  @NonNull
  public final AppCompatTextView tvSkuLabel;

  /**
   * The view with the identifier {@code R.ViewIds.tv_title}.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the root and its seven views as given, with no lookup or null check of its own; bind
   * is the path that verifies each view exists before calling this.
   */
  public ItemWarrantyDetailProductInfoBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier, @NonNull ShapeableImageView ivThumbnail,
      @NonNull AppCompatTextView tvProductVariant,
      @NonNull AppCompatTextView tvProductVariantLabel, @NonNull AppCompatTextView tvSku,
      @NonNull AppCompatTextView tvSkuLabel, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.barrier = barrier;
    this.ivThumbnail = ivThumbnail;
    this.tvProductVariant = tvProductVariant;
    this.tvProductVariantLabel = tvProductVariantLabel;
    this.tvSku = tvSku;
    this.tvSkuLabel = tvSkuLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWarrantyDetailProductInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout parameters and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyDetailProductInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // Attachment stays false here and happens through the addView below, so bind receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_warranty_detail_product_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyDetailProductInfoBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // Each step stores the identifier in id before its lookup, so breaking out of this labeled
    // block leaves id naming the first view not found. For example, if barrier and iv_thumbnail
    // are present but tv_product_variant is absent, the third step breaks and tv_product_variant
    // is reported.
    missingId: {
      id = R.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.ViewIds.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_variant;
      AppCompatTextView tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_variant_label;
      AppCompatTextView tvProductVariantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariantLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sku_label;
      AppCompatTextView tvSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemWarrantyDetailProductInfoBinding((ConstraintLayout) rootView, barrier,
          ivThumbnail, tvProductVariant, tvProductVariantLabel, tvSku, tvSkuLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
