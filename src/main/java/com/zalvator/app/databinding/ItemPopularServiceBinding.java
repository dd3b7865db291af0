/*
 * Maps an item layout with an image view, a card view and a text view onto final fields, so
 * callers reach them without their own id lookups. Inflation goes through inflate, which hands the
 * new root to bind. bind resolves the three children in the order image, card, text and constructs
 * the holder only after all of them are found. If any lookup fails, bind throws instead of
 * returning a partial holder.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemPopularServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final MaterialCardView layoutItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemPopularServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItem, @NonNull MaterialCardView layoutItem,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params; it joins parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.item_popular_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: with iv_item and layout_item present but tv_title absent, the third lookup breaks
    // out with id set to tv_title, and the exception names that resource. A missing iv_item stops
    // at the first check, and the other two are never searched for.
    missingId: {
      id = R.ViewIds.iv_item;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.ViewIds.layout_item;
      MaterialCardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopularServiceBinding((ConstraintLayout) rootView, ivItem, layoutItem,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
