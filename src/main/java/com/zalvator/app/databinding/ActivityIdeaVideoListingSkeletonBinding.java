/*
 * Wraps the inflated skeleton layout: inflate builds the view tree from
 * activity_idea_video_listing_skeleton and hands its root to bind. bind looks up five child views
 * by id and stores them, with the root, in final fields. bind can also be called on its own, on a
 * view inflated elsewhere, but it needs that view to be a ConstraintLayout that holds all five
 * ids, or it throws.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ActivityIdeaVideoListingSkeletonBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewVideo1;

  @NonNull
  public final View viewVideo2;

  @NonNull
  public final View viewVideo3;

  @NonNull
  public final View viewVideo4;

  @NonNull
  public final View viewVideo5;

  public ActivityIdeaVideoListingSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewVideo1, @NonNull View viewVideo2, @NonNull View viewVideo3,
      @NonNull View viewVideo4, @NonNull View viewVideo5) {
    this.rootView = rootView;
    this.viewVideo1 = viewVideo1;
    this.viewVideo2 = viewVideo2;
    this.viewVideo3 = viewVideo3;
    this.viewVideo4 = viewVideo4;
    this.viewVideo5 = viewVideo5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaVideoListingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaVideoListingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that this call returns the layout's own root rather than parent, which is
    // what bind needs. parent is still passed so the root gets layout params suited to it.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_idea_video_listing_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaVideoListingSkeletonBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // view_video_3 is missing, the message names view_video_3, and view_video_4 and view_video_5
    // are never looked up.
    missingId: {
      id = R.ViewIds.view_video_1;
      View viewVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo1 == null) {
        break missingId;
      }

      id = R.ViewIds.view_video_2;
      View viewVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo2 == null) {
        break missingId;
      }

      id = R.ViewIds.view_video_3;
      View viewVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo3 == null) {
        break missingId;
      }

      id = R.ViewIds.view_video_4;
      View viewVideo4 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo4 == null) {
        break missingId;
      }

      id = R.ViewIds.view_video_5;
      View viewVideo5 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo5 == null) {
        break missingId;
      }

      return new ActivityIdeaVideoListingSkeletonBinding((ConstraintLayout) rootView, viewVideo1,
          viewVideo2, viewVideo3, viewVideo4, viewVideo5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
