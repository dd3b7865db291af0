/*
 * Binds a recommended idea video item. Its ConstraintLayout root holds a play button, a content
 * card, like and unlike icons, a thumbnail image, a clickable inner layout, an ExoPlayer
 * PlayerView and a description text. Callers get the binding through inflate, which builds the
 * tree from item_recommend_idea_video, or through bind on an existing view. Both paths find all
 * eight children in one pass and keep them in final fields. A binding made this way has every
 * field set, because bind either finds every child or throws before constructing anything. Nothing
 * here configures the player or attaches listeners.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvator.app.R;

public final class ItemRecommendIdeaVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final PlayerView pvVideo;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Arguments come in the order bind finds them. A caller who builds the binding directly must
   * supply all eight views, since the fields are declared non-null but never checked.
   */
  public ItemRecommendIdeaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnVdoPlay, @NonNull MaterialCardView cardContent,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivUnlike,
      @NonNull AppCompatImageView ivVideoThumbnail, @NonNull ConstraintLayout layoutClickable,
      @NonNull PlayerView pvVideo, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnVdoPlay = btnVdoPlay;
    this.cardContent = cardContent;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutClickable = layoutClickable;
    this.pvVideo = pvVideo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendIdeaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendIdeaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself, which bind expects.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_idea_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendIdeaVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first absent ID. For example, if both iv_like
      // and pv_video are missing, only iv_like is reported.
      FloatingActionButton btnVdoPlay = ViewBindings.findChildViewById(rootView, R.id.btn_vdo_play);
      if (btnVdoPlay == null) {
        id = R.id.btn_vdo_play;
        break missingId;
      }
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, R.id.card_content);
      if (cardContent == null) {
        id = R.id.card_content;
        break missingId;
      }
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }
      AppCompatImageView ivUnlike = ViewBindings.findChildViewById(rootView, R.id.iv_unlike);
      if (ivUnlike == null) {
        id = R.id.iv_unlike;
        break missingId;
      }
      AppCompatImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, R.id.iv_video_thumbnail);
      if (ivVideoThumbnail == null) {
        id = R.id.iv_video_thumbnail;
        break missingId;
      }
      ConstraintLayout layoutClickable = ViewBindings.findChildViewById(rootView, R.id.layout_clickable);
      if (layoutClickable == null) {
        id = R.id.layout_clickable;
        break missingId;
      }
      // The generic result of the lookup is assigned straight to PlayerView. If the element with
      // this ID is of another class, the assignment throws ClassCastException rather than the
      // missing-view exception.
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, R.id.pv_video);
      if (pvVideo == null) {
        id = R.id.pv_video;
        break missingId;
      }
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }
      // Reached only when all eight views were found; the layout root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemRecommendIdeaVideoBinding((ConstraintLayout) rootView, btnVdoPlay, cardContent,
          ivLike, ivUnlike, ivVideoThumbnail, layoutClickable, pvVideo, tvDescription);
    }
    // The resource name of the first missing ID goes into the message, so the failure shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
