/*
 * Binds the item_variant_image_content layout: a ConstraintLayout root holding a shaped image, a
 * title, a selected-state FrameLayout and a plain View with the layout_disable ID. inflate reads
 * the layout and delegates to bind, which resolves the four children in a fixed order and throws
 * on the first missing one, naming it by resource name. The fields are final and set once in the
 * constructor, so a binding stays tied to the one view it was built from.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemVariantImageContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imgVariant;

  /**
   * Typed as a plain View, so any view class carrying the layout_disable ID satisfies the lookup.
   */
  @NonNull
  public final View layoutDisable;

  @NonNull
  public final FrameLayout layoutSelected;

  @NonNull
  public final TextView tvTitle;

  public ItemVariantImageContentBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView imgVariant, @NonNull View layoutDisable,
      @NonNull FrameLayout layoutSelected, @NonNull TextView tvTitle) {
    this.root = root;
    this.imgVariant = imgVariant;
    this.layoutDisable = layoutDisable;
    this.layoutSelected = layoutSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVariantImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself. The conditional addView then
    // does the attach when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_variant_image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantImageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_variant;
      ShapeableImageView imgVariant = ViewBindings.findChildViewById(rootView, id);
      if (imgVariant == null) {
        break missingId;
      }

      id = R.id.layout_disable;
      View layoutDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisable == null) {
        break missingId;
      }

      id = R.id.layout_selected;
      FrameLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; binding a view of any
      // other type throws ClassCastException here.
      return new ItemVariantImageContentBinding((ConstraintLayout) rootView, imgVariant,
          layoutDisable, layoutSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
