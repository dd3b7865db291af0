/*
 * Keeps typed references to the views of the item_summarize_shop_body layout: a LinearLayout root,
 * five ShapeableImageView slots and one TextView. Both inflate overloads build the view tree and
 * pass its root to bind, which resolves each child by ID in a fixed order and wraps them in an
 * immutable holder. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemSummarizeShopBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgFive;

  @NonNull
  public final ShapeableImageView imgFour;

  @NonNull
  public final ShapeableImageView imgOne;

  @NonNull
  public final ShapeableImageView imgThree;

  @NonNull
  public final ShapeableImageView imgTwo;

  @NonNull
  public final TextView tvMore;

  public ItemSummarizeShopBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgFive, @NonNull ShapeableImageView imgFour,
      @NonNull ShapeableImageView imgOne, @NonNull ShapeableImageView imgThree,
      @NonNull ShapeableImageView imgTwo, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummarizeShopBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarizeShopBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the parent still supplies LayoutParams
    // but inflate then returns the layout's own root rather than the parent, and that root is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.item_summarize_shop_body, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarizeShopBodyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.ViewIds.img_five;
      ShapeableImageView imgFive = ViewBindings.findChildViewById(rootView, R.ViewIds.img_five);
      if (imgFive == null) {
        break missingId;
      }

      id = R.ViewIds.img_four;
      ShapeableImageView imgFour = ViewBindings.findChildViewById(rootView, R.ViewIds.img_four);
      if (imgFour == null) {
        break missingId;
      }

      id = R.ViewIds.img_one;
      ShapeableImageView imgOne = ViewBindings.findChildViewById(rootView, R.ViewIds.img_one);
      if (imgOne == null) {
        break missingId;
      }

      id = R.ViewIds.img_three;
      ShapeableImageView imgThree = ViewBindings.findChildViewById(rootView, R.ViewIds.img_three);
      if (imgThree == null) {
        break missingId;
      }

      id = R.ViewIds.img_two;
      ShapeableImageView imgTwo = ViewBindings.findChildViewById(rootView, R.ViewIds.img_two);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSummarizeShopBodyBinding((LinearLayout) rootView, imgFive, imgFour, imgOne,
          imgThree, imgTwo, tvMore);
    }
    // Yields the package:type/entry form; if img_four and tv_more are both absent, only img_four
    // is reported because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
