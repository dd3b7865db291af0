/*
 * Wraps the view_skeleton_nn_club_point_loading layout, a ConstraintLayout with no bound children,
 * exposing only its root after inflate or bind.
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

public final class ViewSkeletonNnClubPointLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewSkeletonNnClubPointLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonNnClubPointLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonNnClubPointLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the optional addView below attaches it once; the parent still
    // supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_skeleton_nn_club_point_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonNnClubPointLoadingBinding bind(@NonNull View rootView) {
    // The only validation: a null view is rejected here, since casting null would succeed and
    // store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSkeletonNnClubPointLoadingBinding((ConstraintLayout) rootView);
  }
}
