/*
 * Wraps the item_search_seller layout in an object holding its ConstraintLayout root and three
 * required children: two images and a title text. Both inflate overloads lead into bind, which
 * does every lookup once, so later code reads the fields instead of searching the tree.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemSearchSellerBinding implements ViewBinding {
  /**
   * This is the very view handed to bind, so getRoot and this field refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull ShapeableImageView imgProduct,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgProduct = imgProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. Passing true needs a non-null parent,
    // because parent.addView is called directly.
    View root = inflater.inflate(R.layout.item_search_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSellerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_next;
      // The lookup is generic, so a view with id img_next of another class fails here with
      // ClassCastException rather than reaching the missing-view branch.
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchSellerBinding((ConstraintLayout) rootView, imgNext, imgProduct, tvTitle);
    }
    // Reached only by a break, with id holding the first lookup that returned null. For example,
    // it holds img_product when img_next was found but img_product was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
