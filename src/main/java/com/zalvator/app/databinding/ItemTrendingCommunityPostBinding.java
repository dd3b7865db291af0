/*
 * Holds typed references to the views of the item_trending_community_post layout: a
 * ConstraintLayout root, a ShapeableImageView, three AppCompatImageViews, a LinearLayoutCompat and
 * three AppCompatTextViews. Inflation hands the root to bind, which looks up all eight children in
 * a fixed order and builds an immutable holder only when every one is found. The first view that
 * cannot be found ends binding with a NullPointerException naming its resource, so no partly
 * filled binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemTrendingCommunityPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final AppCompatImageView imgOrderNumber;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayoutCompat layoutReactionCount;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * Three AppCompatImageView and three AppCompatTextView parameters sit side by side, so an
   * argument swap still compiles but attaches data to the wrong view; bind passes them in declared
   * order.
   */
  public ItemTrendingCommunityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContent, @NonNull AppCompatImageView imgOrderNumber,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayoutCompat layoutReactionCount, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeCount) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgOrderNumber = imgOrderNumber;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.layoutReactionCount = layoutReactionCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_trending_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingCommunityPostBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that breaking out of the labelled block leaves the missing
    // view's ID for the error message.
    int id;
    missingId: {
      id = R.ViewIds.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView,
          R.ViewIds.img_content);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.img_order_number;
      AppCompatImageView imgOrderNumber = ViewBindings.findChildViewById(rootView,
          R.ViewIds.img_order_number);
      if (imgOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, R.ViewIds.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.ViewIds.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, R.ViewIds.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.ViewIds.layout_reaction_count;
      // findChildViewById searches the subtrees under the root, so this container and views nested
      // inside it are resolved straight from the root whatever their depth.
      LinearLayoutCompat layoutReactionCount = ViewBindings.findChildViewById(rootView,
          R.ViewIds.layout_reaction_count);
      if (layoutReactionCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_like_count;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemTrendingCommunityPostBinding((ConstraintLayout) rootView, imgContent,
          imgOrderNumber, ivComment, ivLike, layoutReactionCount, tvCommentCount, tvContent,
          tvLikeCount);
    }
    // getResourceName turns the raw ID into a package:type/entry name, so a missing tv_like_count
    // is reported by that entry name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
