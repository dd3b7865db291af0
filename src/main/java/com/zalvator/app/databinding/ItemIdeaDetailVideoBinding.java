/*
 * Holds typed references to the views of the item_idea_detail_video layout, whose FrameLayout root
 * contains like and unlike buttons, a play icon, a profile image, a video PlayerView, an
 * expandable caption, name and like-count texts and a Lottie animation view. inflate builds the
 * tree and bind looks up ten children by ID in a fixed order, then passes them with the root to
 * the constructor. The root is stored twice, as root and as layoutContent. A missing child ends
 * binding with a NullPointerException naming the first absent ID.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.zalvator.expandabletextview.AnimExpandableTextView;

public final class ItemIdeaDetailVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FloatingActionButton btnLike;

  @NonNull
  public final FloatingActionButton btnUnlike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * Not a looked-up child: bind stores the root view itself here, so it is always the same object
   * as root when built through bind.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutLike;

  /**
   * ExoPlayer's PlayerView; this class only holds the reference and never attaches a player to it.
   */
  @NonNull
  public final PlayerView pvVideo;

  @NonNull
  public final AnimExpandableTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Lottie's animation view; the binding neither loads nor plays an animation, it only exposes the
   * view.
   */
  @NonNull
  public final LottieAnimationView viewLikeAnimation;

  /**
   * Assigns each argument to its field without checks; only bind guarantees the views are non-null
   * and from the same tree.
   */
  public ItemIdeaDetailVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnLike, @NonNull FloatingActionButton btnUnlike,
      @NonNull AppCompatImageView ivPlay, @NonNull ShapeableImageView ivProfile,
      @NonNull FrameLayout layoutContent, @NonNull FrameLayout layoutLike,
      @NonNull PlayerView pvVideo, @NonNull AnimExpandableTextView tvCaption,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvName,
      @NonNull LottieAnimationView viewLikeAnimation) {
    this.root = rootView;
    this.btnLike = btnLike;
    this.btnUnlike = btnUnlike;
    this.ivPlay = ivPlay;
    this.ivProfile = ivProfile;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.pvVideo = pvVideo;
    this.tvCaption = tvCaption;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.viewLikeAnimation = viewLikeAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIdeaDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_like;
      // A null result means no view with this ID exists under rootView and jumps to the exception;
      // a view of another class fails the cast with ClassCastException.
      FloatingActionButton btnLike = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.ViewIds.btn_unlike;
      FloatingActionButton btnUnlike = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlike == null) {
        break missingId;
      }

      id = R.ViewIds.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.ViewIds.iv_profile;
      ShapeableImageView ivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // No lookup and id stays unchanged: the root is reused as layoutContent, and this cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.ViewIds.layout_like;
      FrameLayout layoutLike = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.ViewIds.pv_video;
      PlayerView pvVideo = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption;
      // AnimExpandableTextView comes from the zalvator expandabletextview package. A layout that
      // uses a plain TextView for tv_caption fails this cast.
      AnimExpandableTextView tvCaption = (AnimExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.ViewIds.tv_like_count;
      AppCompatTextView tvLikeCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.view_like_animation;
      LottieAnimationView viewLikeAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (viewLikeAnimation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast a second time for the root
      // field and also passed as layoutContent.
      return new ItemIdeaDetailVideoBinding((FrameLayout) rootView, btnLike, btnUnlike, ivPlay,
          ivProfile, layoutContent, layoutLike, pvVideo, tvCaption, tvLikeCount, tvName,
          viewLikeAnimation);
    }
    // The message carries the resource name, not the raw integer, so the failing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
