/*
 * Holds typed references into the my-review layout: the CoordinatorLayout root, an included
 * toolbar wrapped in ViewToolbarBinding, the app bar, and two RecyclerViews with IDs rv_list and
 * rv_loading. inflate builds the tree and delegates to bind. bind checks each child once and
 * either returns a complete binding or throws, naming the first missing ID.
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

public final class ActivityMyReviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvLoading;

  public ActivityMyReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvLoading) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvList = rvList;
    this.rvLoading = rvLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is attached through
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_my_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included toolbar is resolved through its own binding class, so any failure inside
      // ViewToolbarBinding.bind propagates from here before the remaining IDs are checked.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Both RecyclerView fields must be found; if rv_list is present but rv_loading is absent, id
      // is left at rv_loading and the error names it.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_loading;
      RecyclerView rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }

      return new ActivityMyReviewBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutToolbar, rvList, rvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
