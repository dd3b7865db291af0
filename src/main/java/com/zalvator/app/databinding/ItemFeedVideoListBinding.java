/*
 * Wraps the views of the item_feed_video_list layout in one object whose final fields are set
 * once, so callers reach each child without doing their own id lookups. Both inflate overloads
 * build the tree and hand its root to bind. bind finds the ten required children in a fixed order,
 * throws at the first absent one, and otherwise passes them all to the constructor. A binding
 * keeps the views it was built with for as long as it lives.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.zalvator.expandabletextview.AnimExpandableTextView;

public final class ItemFeedVideoListBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever view it receives to MaterialCardView, so the
   * layout's root element must be that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton buttonVdoPlay;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivUnlike;

  @NonNull
  public final AppCompatImageView ivVideoThumbnail;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final PlayerView pvVideo;

  @NonNull
  public final AnimExpandableTextView tvContent;

  @NonNull
  public final TextView tvName;

  public ItemFeedVideoListBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton buttonVdoPlay, @NonNull ShapeableImageView imgAvatar,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivUnlike,
      @NonNull AppCompatImageView ivVideoThumbnail, @NonNull ConstraintLayout layoutAuthor,
      @NonNull FrameLayout layoutVideo, @NonNull PlayerView pvVideo,
      @NonNull AnimExpandableTextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.buttonVdoPlay = buttonVdoPlay;
    this.imgAvatar = imgAvatar;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutAuthor = layoutAuthor;
    this.layoutVideo = layoutVideo;
    this.pvVideo = pvVideo;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Returns the card held in rootView, the same object bind was given.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root element's layout_ attributes into layout
   * params, and the tree is left detached.
   */
  @NonNull
  public static ItemFeedVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_video_list, parent, false);
    // Inflation above is done with attach off, so the returned view is the item root rather than
    // parent. Attaching here afterwards keeps that, but it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break lands after this block, skipping the return, with id left at the lookup that
    // failed. For example, if button_vdo_play and img_avatar are found but iv_like is not, the
    // message names iv_like and the seven later ids are never checked.
    missingId: {
      id = R.id.button_vdo_play;
      FloatingActionButton buttonVdoPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonVdoPlay == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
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

      id = R.id.layout_author;
      ConstraintLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.pv_video;
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AnimExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; a root that is not a MaterialCardView
      // fails here with ClassCastException.
      return new ItemFeedVideoListBinding((MaterialCardView) rootView, buttonVdoPlay, imgAvatar,
          ivLike, ivUnlike, ivVideoThumbnail, layoutAuthor, layoutVideo, pvVideo, tvContent, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
