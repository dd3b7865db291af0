/*
 * Binds the item_ugc_post_author layout, a ConstraintLayout root with a ShapeableImageView, an
 * AppCompatImageView and two AppCompatTextViews. Inflation passes the new root to bind, which
 * resolves all four children in a fixed order and wraps them in an immutable holder; the first
 * missing one ends binding with a NullPointerException naming its resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemUgcPostAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAuthorImage;

  @NonNull
  public final AppCompatImageView ivViewed;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvViewedCount;

  /**
   * Stores the views without validation; only bind guarantees they are non-null and share one
   * tree, and the two AppCompatTextView parameters can be swapped without a compile error.
   */
  public ItemUgcPostAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAuthorImage, @NonNull AppCompatImageView ivViewed,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvViewedCount) {
    this.rootView = rootView;
    this.ivAuthorImage = ivAuthorImage;
    this.ivViewed = ivViewed;
    this.tvAuthorName = tvAuthorName;
    this.tvViewedCount = tvViewedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcPostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // still deriving LayoutParams from parent.
    View root = inflater.inflate(R.layout.item_ugc_post_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcPostAuthorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when control breaks out it identifies the view whose
    // lookup just failed.
    missingId: {
      id = R.ViewIds.iv_author_image;
      ShapeableImageView ivAuthorImage = ViewBindings.findChildViewById(rootView,
          R.ViewIds.iv_author_image);
      if (ivAuthorImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_viewed;
      AppCompatImageView ivViewed = ViewBindings.findChildViewById(rootView, R.ViewIds.iv_viewed);
      if (ivViewed == null) {
        break missingId;
      }

      id = R.ViewIds.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_author_name);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_viewed_count;
      AppCompatTextView tvViewedCount = ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_viewed_count);
      if (tvViewedCount == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ItemUgcPostAuthorBinding((ConstraintLayout) rootView, ivAuthorImage, ivViewed,
          tvAuthorName, tvViewedCount);
    }
    // The message ends with the package:type/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
