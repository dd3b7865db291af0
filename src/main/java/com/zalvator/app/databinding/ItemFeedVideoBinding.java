/*
 * Holds direct references to the views of the item_feed_video layout, including an ExoPlayer
 * PlayerView, a FloatingActionButton, the ivLike and ivUnlike image views and a thumbnail image.
 * inflate builds the view tree and passes its root to bind. bind looks up seven children by id in
 * a fixed order and returns the holder, or throws naming the first absent child. All fields are
 * final, so one instance stays tied to one view tree.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvator.app.R;

/**
 * A view binding for the item_feed_video layout.
 */
public final class ItemFeedVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnVdoPlay;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivUnlike;

  @NonNull
  public final AppCompatImageView ivVideoThumbnail;

  /**
   * Found as a child by id, unlike the horizontal image item where the root fills this role, so
   * here it is a different object from root.
   */
  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final PlayerView pvVideo;

  public ItemFeedVideoBinding(@NonNull ConstraintLayout root,
                              @NonNull FloatingActionButton btnVdoPlay,
                              @NonNull MaterialCardView cardContent,
                              @NonNull AppCompatImageView ivLike,
                              @NonNull AppCompatImageView ivUnlike,
                              @NonNull AppCompatImageView ivVideoThumbnail,
                              @NonNull ConstraintLayout layoutClickable,
                              @NonNull PlayerView pvVideo) {
    this.root = root;
    this.btnVdoPlay = btnVdoPlay;
    this.cardContent = cardContent;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutClickable = layoutClickable;
    this.pvVideo = pvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. When attachToParent is true a
    // non-null parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id tracks the latest lookup. The seven checks run in order, so if iv_like and pv_video are
    // both absent only iv_like is reported.
    missingId: {
      id = R.id.btn_vdo_play;
      FloatingActionButton btnVdoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVdoPlay == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      AppCompatImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      AppCompatImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_clickable;
      ConstraintLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      id = R.id.pv_video;
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root cast still requires the layout root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown.
      return new ItemFeedVideoBinding((ConstraintLayout) rootView, btnVdoPlay, cardContent, ivLike,
          ivUnlike, ivVideoThumbnail, layoutClickable, pvVideo);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
