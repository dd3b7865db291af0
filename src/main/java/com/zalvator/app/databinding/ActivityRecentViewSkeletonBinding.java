/*
 * Wraps the recent-view skeleton layout and exposes only its root, because no child is looked up.
 * inflate builds the tree from R.layout.activity_recent_view_skeleton, and bind checks the view
 * for null and casts it to ConstraintLayout.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ActivityRecentViewSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityRecentViewSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentViewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentViewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached; attaching with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_recent_view_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentViewSkeletonBinding bind(@NonNull View rootView) {
    // Stops here with the message "rootView" if no root view was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRecentViewSkeletonBinding((ConstraintLayout) rootView);
  }
}
