/*
 * Binds the recently-viewed screen's layout, exposing two RecyclerViews for content, a third
 * RecyclerView under layout_loading_skeleton, an EmptyStateView, the app bar and the nested
 * toolbar binding. inflate builds R.layout.activity_profile_recent_view and always hands the root
 * to bind. bind looks up all six children in order and either returns a binding holding them or
 * throws, naming the first one the layout lacks.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityProfileRecentViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final EmptyStateView layoutEmpty;

  @NonNull
  public final RecyclerView layoutLoadingSkeleton;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvRecentView;

  @NonNull
  public final RecyclerView rvRecentlyAnchor;

  /**
   * Takes seven views, including three RecyclerViews that differ only in position, so argument
   * order must match the field order exactly.
   */
  public ActivityProfileRecentViewBinding(@NonNull CoordinatorLayout root,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull EmptyStateView layoutEmpty,
      @NonNull RecyclerView layoutLoadingSkeleton, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvRecentView, @NonNull RecyclerView rvRecentlyAnchor) {
    this.root = root;
    this.includeToolbar = includeToolbar;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutToolbar = layoutToolbar;
    this.rvRecentView = rvRecentView;
    this.rvRecentlyAnchor = rvRecentlyAnchor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_recent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileRecentViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If layout_loading_skeleton and rv_recently_anchor were both absent, the break at
    // layout_loading_skeleton would fire first and the message would name it; rv_recently_anchor
    // would never be checked.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layoutEmpty;
      EmptyStateView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The view under layout_loading_skeleton must be a RecyclerView or subclass, or this
      // assignment fails with ClassCastException rather than reaching the missing-view path.
      id = R.ViewIds.layout_loading_skeleton;
      RecyclerView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_recent_view;
      RecyclerView rvRecentView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentView == null) {
        break missingId;
      }

      // rv_recently_anchor is looked up last, so its absence is reported only when every earlier
      // lookup has succeeded.
      id = R.ViewIds.rv_recently_anchor;
      RecyclerView rvRecentlyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyAnchor == null) {
        break missingId;
      }

      return new ActivityProfileRecentViewBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutEmpty, layoutLoadingSkeleton, layoutToolbar, rvRecentView, rvRecentlyAnchor);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
