/*
 * Binds a ConstraintLayout-rooted item layout to typed fields for an image view and a plain
 * overlay view. Both inflate overloads end in bind, and callers holding an already inflated view
 * can call bind directly. bind looks up each child by id in a fixed order and builds the holder
 * only when both are found, so an instance built through it never holds a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemPdpVariantImageContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgVariant;

  @NonNull
  public final View layoutDisable;

  public ItemPdpVariantImageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgVariant, @NonNull View layoutDisable) {
    this.rootView = rootView;
    this.imgVariant = imgVariant;
    this.layoutDisable = layoutDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpVariantImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpVariantImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params, while false keeps it
    // detached. Attaching is done below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdp_variant_image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpVariantImageContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id at the failed lookup: with img_variant found but layout_disable absent, id
    // holds layout_disable's id and the message names that resource.
    missingId: {
      id = R.ViewIds.img_variant;
      ShapeableImageView imgVariant = ViewBindings.findChildViewById(rootView, id);
      if (imgVariant == null) {
        break missingId;
      }

      id = R.ViewIds.layout_disable;
      View layoutDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisable == null) {
        break missingId;
      }

      return new ItemPdpVariantImageContentBinding((ConstraintLayout) rootView, imgVariant,
          layoutDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
