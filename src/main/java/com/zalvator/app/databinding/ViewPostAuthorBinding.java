/*
 * Gives typed access to the author row of a post: avatar, name, publish time, and a bookmark
 * control with its count. bind looks up the six children in a fixed order and builds the instance
 * only when all are found. The inflate overloads create the layout from view_post_author and hand
 * the root to bind. The root and children are final, so one instance stays tied to the view tree
 * it was built from.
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

public final class ViewPostAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBookmark;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Looked up as a child of the root, so it is a separate view from rootView even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvBookmarkCount;

  @NonNull
  public final AppCompatTextView tvPublishAt;

  public ViewPostAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBookmark, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout layoutBookmark, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvBookmarkCount, @NonNull AppCompatTextView tvPublishAt) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.ivAvatar = ivAvatar;
    this.layoutBookmark = layoutBookmark;
    this.tvAuthorName = tvAuthorName;
    this.tvBookmarkCount = tvBookmarkCount;
    this.tvPublishAt = tvPublishAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but leaves attachment to
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_post_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each, so the first absent view is the
    // one reported. If tv_author_name is missing, tv_bookmark_count and tv_publish_at are never
    // searched.
    missingId: {
      id = R.ViewIds.btn_bookmark;
      AppCompatImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.ViewIds.iv_avatar;
      // This and the other found views are cast on assignment, so a view of another class under
      // this ID throws ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_bookmark;
      ConstraintLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.ViewIds.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_bookmark_count;
      AppCompatTextView tvBookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_publish_at;
      AppCompatTextView tvPublishAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishAt == null) {
        break missingId;
      }

      return new ViewPostAuthorBinding((ConstraintLayout) rootView, btnBookmark, ivAvatar,
          layoutBookmark, tvAuthorName, tvBookmarkCount, tvPublishAt);
    }
    // Reached only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
