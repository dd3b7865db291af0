/*
 * Binds the post detail layout: author image and name, a creation time, like and share controls
 * with a like count, a menu icon, a toolbar with a back icon inside a card, and a RecyclerView.
 * inflate builds the tree and hands it to bind, which looks up thirteen children in declaration
 * order. Any absent child stops the search and is reported by resource name. Otherwise the binding
 * is constructed with all of them plus the cast root.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

/**
 * Every child here is held as a direct view reference; no included layout is wrapped in a nested
 * binding.
 */
public final class ActivityUgcPostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAuthorImage;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  /**
   * The found view is cast to LinearLayoutCompat on assignment, so the layout must declare this
   * class or a subclass under layout_action.
   */
  @NonNull
  public final LinearLayoutCompat layoutAction;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  /**
   * layout_toolbar here is a plain LinearLayout found by id, not an include root wrapped in
   * ViewToolbarBinding.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final MaterialCardView layoutToolbarBack;

  /**
   * Only the reference is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostCreatedAt;

  /**
   * Assigns references only. bind calls it once all thirteen lookups have succeeded, passing
   * arguments in the same order as the fields.
   */
  public ActivityUgcPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAuthorImage, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull LinearLayoutCompat layoutAction, @NonNull LinearLayoutCompat layoutLike,
      @NonNull LinearLayoutCompat layoutShare, @NonNull LinearLayout layoutToolbar,
      @NonNull MaterialCardView layoutToolbarBack, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAuthorName, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPostCreatedAt) {
    this.rootView = rootView;
    this.ivAuthorImage = ivAuthorImage;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivToolbarBack = ivToolbarBack;
    this.layoutAction = layoutAction;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarBack = layoutToolbarBack;
    this.rvContent = rvContent;
    this.tvAuthorName = tvAuthorName;
    this.tvLikeCount = tvLikeCount;
    this.tvPostCreatedAt = tvPostCreatedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root for bind. A true
    // attachToParent then relies on parent being non-null.
    View root = inflater.inflate(R.layout.activity_ugc_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcPostDetailBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup. For example, if iv_like were absent, id would already
    // hold R.ViewIds.iv_like when break runs, so the message would name iv_like rather than
    // iv_author_image.
    int id;
    missingId: {
      id = R.ViewIds.iv_author_image;
      // findChildViewById returns a generic type, so this assignment casts. A view with the right
      // id but an unrelated class throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.ViewIds.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.ViewIds.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.layout_action;
      LinearLayoutCompat layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.ViewIds.layout_like;
      LinearLayoutCompat layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.ViewIds.layout_share;
      LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_back;
      MaterialCardView layoutToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_post_created_at;
      TextView tvPostCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCreatedAt == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires
      // activity_ugc_post_detail's root to be a ConstraintLayout.
      return new ActivityUgcPostDetailBinding((ConstraintLayout) rootView, ivAuthorImage, ivLike,
          ivMenu, ivToolbarBack, layoutAction, layoutLike, layoutShare, layoutToolbar,
          layoutToolbarBack, rvContent, tvAuthorName, tvLikeCount, tvPostCreatedAt);
    }
    // Converts the failing int id to its resource name for the message. Only the first missing
    // view is ever reported, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
