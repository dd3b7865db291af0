/*
 * Binds the item_trending_idea_hashtag layout, a ConstraintLayout root with one ShapeableImageView
 * and two AppCompatTextViews. The inflate overloads feed the new tree to bind, which resolves the
 * three children in order and returns an immutable holder, throwing a NullPointerException with
 * the resource name if one is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemTrendingIdeaHashtagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView;

  /**
   * tvTitle and tvView share a type, so passing them in the wrong order compiles and silently
   * swaps them.
   */
  public ItemTrendingIdeaHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingIdeaHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingIdeaHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated layout root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_trending_idea_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingIdeaHashtagBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in fixed order; if both tv_title and tv_view are absent, only tv_title is
    // reported.
    missingId: {
      id = R.ViewIds.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView,
          R.ViewIds.iv_thumbnail);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_view);
      if (tvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemTrendingIdeaHashtagBinding((ConstraintLayout) rootView, ivThumbnail, tvTitle,
          tvView);
    }
    // Converts the failing ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
