/*
 * Binds item_warranty_by_brand, a ConstraintLayout root whose eleven children are a Barrier, two
 * image views, three LinearLayoutCompat containers and five text views. Construction goes through
 * bind, either directly on an inflated view or via inflate. bind resolves the children in the same
 * order as the field declarations and stops at the first absent one. The Barrier is a constraint
 * helper that draws nothing, yet its lookup must still succeed or no binding is made.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemWarrantyByBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivWarranty;

  @NonNull
  public final LinearLayoutCompat layoutExpand;

  @NonNull
  public final LinearLayoutCompat layoutWarranty;

  @NonNull
  public final LinearLayoutCompat layoutWarrantyContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarranty;

  @NonNull
  public final AppCompatTextView tvWarrantyValidUntil;

  public ItemWarrantyByBrandBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivWarranty,
      @NonNull LinearLayoutCompat layoutExpand, @NonNull LinearLayoutCompat layoutWarranty,
      @NonNull LinearLayoutCompat layoutWarrantyContent, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvExpand, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarranty, @NonNull AppCompatTextView tvWarrantyValidUntil) {
    this.root = root;
    this.barrier = barrier;
    this.ivExpand = ivExpand;
    this.ivWarranty = ivWarranty;
    this.layoutExpand = layoutExpand;
    this.layoutWarranty = layoutWarranty;
    this.layoutWarrantyContent = layoutWarrantyContent;
    this.tvDescription = tvDescription;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.tvWarranty = tvWarranty;
    this.tvWarrantyValidUntil = tvWarrantyValidUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, the view that gets attached to or added
    // into a hierarchy.
    return root;
  }

  @NonNull
  public static ItemWarrantyByBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyByBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching afterwards through addView keeps
    // the inflated root as the returned value, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_by_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyByBrandBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order and the first null breaks out. If iv_warranty is missing,
    // the later layout and text IDs are never searched and the message names iv_warranty.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_warranty;
      AppCompatImageView ivWarranty = ViewBindings.findChildViewById(rootView, id);
      if (ivWarranty == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayoutCompat layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_warranty;
      LinearLayoutCompat layoutWarranty = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarranty == null) {
        break missingId;
      }

      id = R.id.layout_warranty_content;
      LinearLayoutCompat layoutWarrantyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarrantyContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty;
      AppCompatTextView tvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvWarranty == null) {
        break missingId;
      }

      id = R.id.tv_warranty_valid_until;
      AppCompatTextView tvWarrantyValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyValidUntil == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemWarrantyByBrandBinding((ConstraintLayout) rootView, barrier, ivExpand,
          ivWarranty, layoutExpand, layoutWarranty, layoutWarrantyContent, tvDescription, tvExpand,
          tvTitle, tvWarranty, tvWarrantyValidUntil);
    }
    // A break lands here with id still set to the failed lookup. When only the last view is
    // absent, this gives Missing required view with ID: followed by
    // package:id/tv_warranty_valid_until.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
