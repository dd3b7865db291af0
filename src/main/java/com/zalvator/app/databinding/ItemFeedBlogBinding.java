/*
 * Gives typed access to the views of the item_feed_blog card layout, whose root is a
 * MaterialCardView holding a ConstraintLayout, an image and two text views. Both inflate overloads
 * build the view tree and then hand its root to bind. Callers can also call bind directly on a
 * view tree that is already inflated. bind finds each child by id, and the binding exists only if
 * all four are present.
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

public final class ItemFeedBlogBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as the card because bind casts the layout root to
   * MaterialCardView.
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

  public ItemFeedBlogBinding(@NonNull MaterialCardView rootView,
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
  public static ItemFeedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // without them and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params, and attaching is
    // done by addView below. With attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_feed_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBlogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the exception below names the first missing view in lookup order.
    missingId: {
      id = R.ViewIds.ctl_feed_blog;
      ConstraintLayout ctlFeedBlog = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the bound root is not a MaterialCardView.
      return new ItemFeedBlogBinding((MaterialCardView) rootView, ctlFeedBlog, ivFeedBlog, tvSeeMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
