/*
 * Wraps the view_service_installer_skeleton layout, a LinearLayout with no bound children, so
 * callers get its root through the ViewBinding interface after inflate or bind.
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

public final class ViewServiceInstallerSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewServiceInstallerSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceInstallerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceInstallerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_installer_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceInstallerSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; without it a null root
    // would be cast and stored without any error, since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewServiceInstallerSkeletonBinding((LinearLayout) rootView);
  }
}
