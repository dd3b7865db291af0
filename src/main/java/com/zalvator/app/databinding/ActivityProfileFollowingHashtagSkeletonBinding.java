/*
 * Binds the skeleton layout for the followed-hashtag list, which exposes only its LinearLayout
 * root and no child views. inflate builds R.layout.activity_profile_following_hashtag_skeleton and
 * passes the result to bind, which checks for null and casts.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ActivityProfileFollowingHashtagSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityProfileFollowingHashtagSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFollowingHashtagSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFollowingHashtagSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_following_hashtag_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFollowingHashtagSkeletonBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only failures are a null view, reported with the
    // parameter name, and a root that is not a LinearLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProfileFollowingHashtagSkeletonBinding((LinearLayout) rootView);
  }
}
