/*
 * Gives typed access to the activity_preview_video layout: an ExoPlayer PlayerView, a loading
 * ProgressBar and an included toolbar under a LinearLayoutCompat root. The inflate overloads build
 * the view tree and delegate to bind. bind resolves the required ids in order, reuses the root as
 * layoutPreviewVideo, and either constructs the binding or throws with the name of the first
 * missing id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvator.app.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Aliases rootView. bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat layoutPreviewVideo;

  @NonNull
  public final ProgressBar pgLoading;

  /**
   * The view under view_video must be an ExoPlayer PlayerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PlayerView viewVideo;

  public ActivityPreviewVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull LinearLayoutCompat layoutPreviewVideo,
      @NonNull ProgressBar pgLoading, @NonNull PlayerView viewVideo) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutPreviewVideo = layoutPreviewVideo;
    this.pgLoading = pgLoading;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. It is not attached yet.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run include_toolbar, pg_loading, then view_video. For example, if pg_loading is
    // absent, view_video is never looked up and the error names pg_loading.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // This is taken from the root rather than looked up, so the root must be a
      // LinearLayoutCompat or this cast throws.
      LinearLayoutCompat layoutPreviewVideo = (LinearLayoutCompat) rootView;

      id = R.ViewIds.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.ViewIds.view_video;
      PlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ActivityPreviewVideoBinding((LinearLayoutCompat) rootView, binding_includeToolbar,
          layoutPreviewVideo, pgLoading, viewVideo);
    }
    // Only a failed lookup reaches this point, and it converts that id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
