/*
 * Binds the fragment_service_installer layout: an EmptyStateView under layout_fail_info and two
 * RecyclerViews, one under layout_loading_skeleton and one under rv_service, beside the
 * ConstraintLayout root. The inflate overloads build the tree and call bind. bind requires all
 * three children in that order and reports the first one missing by name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentServiceInstallerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView layoutFailInfo;

  /**
   * Declared as RecyclerView, while the seller idea binding holds the same layout_loading_skeleton
   * id as a FrameLayout, so code shared between the two bindings cannot assume one type for this
   * field.
   */
  @NonNull
  public final RecyclerView layoutLoadingSkeleton;

  @NonNull
  public final RecyclerView rvService;

  public FragmentServiceInstallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView layoutFailInfo,
      @NonNull RecyclerView layoutLoadingSkeleton, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.layoutFailInfo = layoutFailInfo;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_installer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInstallerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_fail_info;
      EmptyStateView layoutFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailInfo == null) {
        break missingId;
      }

      id = R.id.layout_loading_skeleton;
      RecyclerView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // Reached with all three children non-null. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentServiceInstallerBinding((ConstraintLayout) rootView, layoutFailInfo,
          layoutLoadingSkeleton, rvService);
    }
    // id names the lookup that failed; getResourceName renders it as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
