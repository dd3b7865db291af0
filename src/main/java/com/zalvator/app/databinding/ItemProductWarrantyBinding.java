/*
 * Holds typed references to the MaterialCardView root and twelve child views of the
 * item_product_warranty layout, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout and end in bind. A caller can also pass a root inflated elsewhere
 * straight to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws when one is absent, so an instance returned by bind holds a view in every field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemProductWarrantyBinding implements ViewBinding {
  /**
   * The inflated root, cast to MaterialCardView in bind; getRoot returns it with that narrower
   * type rather than plain View.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references; it does not
   * hold them as children.
   */
  @NonNull
  public final Group groupCta;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivWarranty;

  @NonNull
  public final LinearLayoutCompat layoutWarranty;

  @NonNull
  public final LinearLayoutCompat layoutWarrantyContent;

  @NonNull
  public final AppCompatTextView tvDetailClaimWarranty;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarranty;

  @NonNull
  public final AppCompatTextView tvWarrantyValidUntil;

  @NonNull
  public final AppCompatTextView tvWarrantyValidUntilLabel;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each view as passed without checking it; the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded.
   */
  public ItemProductWarrantyBinding(@NonNull MaterialCardView rootView, @NonNull Group groupCta,
      @NonNull AppCompatImageView ivChevronRight, @NonNull ShapeableImageView ivThumbnail,
      @NonNull AppCompatImageView ivWarranty, @NonNull LinearLayoutCompat layoutWarranty,
      @NonNull LinearLayoutCompat layoutWarrantyContent,
      @NonNull AppCompatTextView tvDetailClaimWarranty, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarranty, @NonNull AppCompatTextView tvWarrantyValidUntil,
      @NonNull AppCompatTextView tvWarrantyValidUntilLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.groupCta = groupCta;
    this.ivChevronRight = ivChevronRight;
    this.ivThumbnail = ivThumbnail;
    this.ivWarranty = ivWarranty;
    this.layoutWarranty = layoutWarranty;
    this.layoutWarrantyContent = layoutWarrantyContent;
    this.tvDetailClaimWarranty = tvDetailClaimWarranty;
    this.tvTitle = tvTitle;
    this.tvWarranty = tvWarranty;
    this.tvWarrantyValidUntil = tvWarrantyValidUntil;
    this.tvWarrantyValidUntilLabel = tvWarrantyValidUntilLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemProductWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here lets the inflater build layout params
    // suited to parent. Attaching is done separately below. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_product_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductWarrantyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each step records the id before its lookup, so id names the missing view when the block is
      // left. For example, if iv_chevron_right and tv_title were both absent, iv_chevron_right is
      // reported because it is checked first.
      id = R.ViewIds.group_cta;
      // The lookup is scoped to rootView, so ids also used in other layouts, such as tv_title, do
      // not clash.
      Group groupCta = ViewBindings.findChildViewById(rootView, id);
      if (groupCta == null) {
        break missingId;
      }

      id = R.ViewIds.iv_chevron_right;
      AppCompatImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.ViewIds.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.iv_warranty;
      AppCompatImageView ivWarranty = ViewBindings.findChildViewById(rootView, id);
      if (ivWarranty == null) {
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

      id = R.ViewIds.tv_detail_claim_warranty;
      AppCompatTextView tvDetailClaimWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailClaimWarranty == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warranty;
      AppCompatTextView tvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvWarranty == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warranty_valid_until;
      AppCompatTextView tvWarrantyValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyValidUntil == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warranty_valid_until_label;
      AppCompatTextView tvWarrantyValidUntilLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyValidUntilLabel == null) {
        break missingId;
      }

      id = R.ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a MaterialCardView.
      return new ItemProductWarrantyBinding((MaterialCardView) rootView, groupCta, ivChevronRight,
          ivThumbnail, ivWarranty, layoutWarranty, layoutWarrantyContent, tvDetailClaimWarranty,
          tvTitle, tvWarranty, tvWarrantyValidUntil, tvWarrantyValidUntilLabel, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
