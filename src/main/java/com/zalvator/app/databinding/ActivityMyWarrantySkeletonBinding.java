/*
 * Wraps the warranty skeleton layout, whose only exposed view is its LinearLayoutCompat root, so
 * no children are looked up.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ActivityMyWarrantySkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityMyWarrantySkeletonBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWarrantySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWarrantySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_warranty_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWarrantySkeletonBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only failure paths are a null root, reported with the
    // message rootView, and a root of another class, which the cast below rejects with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyWarrantySkeletonBinding((LinearLayoutCompat) rootView);
  }
}
