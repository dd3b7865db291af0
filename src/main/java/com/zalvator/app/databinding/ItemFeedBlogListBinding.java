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

public final class ItemFeedBlogListBinding implements ViewBinding {
  /**
   * This is the layout root itself, not a child looked up by id; bind casts it rather than
   * searching for it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout ctlFeedBlog;

  @NonNull
  public final AppCompatImageView ivFeedBlog;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFeedBlogListBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout ctlFeedBlog, @NonNull AppCompatImageView ivFeedBlog,
      @NonNull AppCompatTextView tvSeeMore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ctlFeedBlog = ctlFeedBlog;
    this.ivFeedBlog = ivFeedBlog;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Instead, addView attaches the root after
    // inflation, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBlogListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. On failure it is the one passed to getResourceName
    // for the message.
    int id;
    missingId: {
      id = R.ViewIds.ctl_feed_blog;
      ConstraintLayout ctlFeedBlog = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found, which ends the block early and skips
      // construction.
      if (ctlFeedBlog == null) {
        break missingId;
      }

      id = R.ViewIds.iv_feed_blog;
      AppCompatImageView ivFeedBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBlog == null) {
        break missingId;
      }

      id = R.ViewIds.tv_see_more;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root of any other type.
      return new ItemFeedBlogListBinding((MaterialCardView) rootView, ctlFeedBlog, ivFeedBlog,
          tvSeeMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ctl_feed_blog and iv_feed_blog are found but tv_see_more is not, id still
    // holds tv_see_more, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
