/*
 * Binds the item_highlight_idea_hashtag_post layout: a ConstraintLayout root holding a card and
 * two AppCompatImageViews, a bookmark and a thumbnail. inflate builds the layout and passes its
 * root to bind. bind looks up the card, then the bookmark, then the thumbnail, and constructs the
 * binding only if all three exist; otherwise it throws, naming the first missing ID.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemHighlightIdeaHashtagPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPost;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  public ItemHighlightIdeaHashtagPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPost, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.cvPost = cvPost;
    this.ivBookmark = ivBookmark;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightIdeaHashtagPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightIdeaHashtagPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so it returns the layout root; attaching follows by
    // hand, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_highlight_idea_hashtag_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightIdeaHashtagPostBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If the card is found but iv_bookmark is not, id holds R.ViewIds.iv_bookmark at the break,
    // and iv_thumbnail is never searched.
    missingId: {
      id = R.ViewIds.cv_post;
      MaterialCardView cvPost = ViewBindings.findChildViewById(rootView, id);
      if (cvPost == null) {
        break missingId;
      }

      id = R.ViewIds.iv_bookmark;
      // ivBookmark and ivThumbnail share one type, so only the ID constants tell them apart;
      // exchanging the two IDs would still compile.
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.ViewIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with a ClassCastException.
      return new ItemHighlightIdeaHashtagPostBinding((ConstraintLayout) rootView, cvPost, ivBookmark,
          ivThumbnail);
    }
    // The failure message is resolved from id only after a break, so the numeric ID becomes its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
