/*
 * Binds the activity_idea_detail_video layout: inflate builds the tree, and bind wraps its
 * ConstraintLayout root plus three children found by id, throwing a NullPointerException that
 * names the first id not found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ActivityIdeaDetailVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, since bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clIdeaDetailVideo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvVideo;

  public ActivityIdeaDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdeaDetailVideo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.clIdeaDetailVideo = clIdeaDetailVideo;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root; a given parent only
    // supplies layout params, and attachToParent true needs it non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_idea_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the failing id for the
    // message below.
    missingId: {
      // The root itself is cast before any lookup, so a root of another type throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout clIdeaDetailVideo = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      return new ActivityIdeaDetailVideoBinding((ConstraintLayout) rootView, clIdeaDetailVideo,
          ivBack, ivShare, rvVideo);
    }
    // Turns the numeric id into its full resource name, for example package:id/rv_video when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
